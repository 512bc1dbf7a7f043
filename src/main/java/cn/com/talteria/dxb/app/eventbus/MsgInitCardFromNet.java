package cn.com.talteria.dxb.app.eventbus;

/**
 * Asks the main screen to load the card list from the server again (type init_card_from_net).
 */
public class MsgInitCardFromNet {
    public String type;

    public MsgInitCardFromNet(String type) {
        this.type = type;
    }
}
