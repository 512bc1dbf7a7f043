package cn.com.talteria.dxb.app.eventbus;

/**
 * Tells the location page that the position of the current card was stored.
 */
public class MsgGetCardLoc {
    public static MsgGetCardLoc getInstance() {
        return new MsgGetCardLoc();
    }
}
