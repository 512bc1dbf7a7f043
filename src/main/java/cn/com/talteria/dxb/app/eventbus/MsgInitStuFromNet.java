package cn.com.talteria.dxb.app.eventbus;

/**
 * Asks the screens that list students to load them from the server again (type init_stu_from_net).
 */
public class MsgInitStuFromNet {
    public String type;

    public MsgInitStuFromNet(String type) {
        this.type = type;
    }
}
