package cn.com.talteria.dxb.app.eventbus;

/**
 * Tells one page (type read_db_home, read_db_com, read_db_loc or read_db_mine) to read the stored current card again.
 */
public class MsgReadDB {
    public String type;
    public int position;

    public static MsgReadDB getInstance(String type) {
        return getInstance(type, -1);
    }

    public static MsgReadDB getInstance(String type, int position) {
        MsgReadDB msg = new MsgReadDB();
        msg.type = type;
        msg.position = position;
        return msg;
    }
}
