package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

/**
 * Stand-in for XUpdate's parser interface (not served by any registry here): reads the update
 * URL's answer.
 */
public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;
}
