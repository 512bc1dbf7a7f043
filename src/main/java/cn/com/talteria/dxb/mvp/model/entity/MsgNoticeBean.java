package cn.com.talteria.dxb.mvp.model.entity;

import java.util.List;

/**
 * One page of the account's messages, newest first.
 */
public class MsgNoticeBean {
    private List<NoticeBean> list;

    public List<NoticeBean> getList() {
        return list;
    }
}
