/*
 * Turns the version endpoint's JSON into an XUpdate UpdateEntity. An update is reported when the
 * envelope's error is 0 and its data has update_status 1, with the data's download_url attached.
 * Any other answer gets a fresh entity with neither field set.
 */
package cn.com.talteria.dxb.mvp.ui.widget;

import cn.com.talteria.dxb.mvp.model.entity.BaseObjectBean;
import cn.com.talteria.dxb.mvp.model.entity.CustomUpdateResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Reads the version call's answer for XUpdate: an update when update_status is 1.
 */
public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) {
        // The TypeToken keeps the generic argument that erasure would drop, so data is built as a
        // CustomUpdateResult rather than a plain map.
        BaseObjectBean<CustomUpdateResult> result = new Gson().fromJson(json,
                new TypeToken<BaseObjectBean<CustomUpdateResult>>() { }.getType());
        UpdateEntity entity = new UpdateEntity();
        if (result != null && result.getError() == 0 && result.getData() != null) {
            entity.setHasUpdate(result.getData().update_status == 1)
                    .setDownloadUrl(result.getData().download_url);
        }
        return entity;
    }
}
