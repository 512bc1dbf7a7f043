package cn.com.talteria.dxb.app.eventbus;

/**
 * The newest notice, its content and its time, for the home page; both empty when there is none.
 */
public class MsgGetNewNotice {
    public String msg;
    public String time;

    public static MsgGetNewNotice getInstance(String msg, String time) {
        MsgGetNewNotice notice = new MsgGetNewNotice();
        notice.msg = msg;
        notice.time = time;
        return notice;
    }
}
