/*
 * Holds one message's content and creation time; only the two getters read them, and nothing here
 * sets them.
 */
package cn.com.talteria.dxb.mvp.model.entity;

public class NoticeBean {
    private String content;
    /** Seconds since the epoch. */
    private String created_at;

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
