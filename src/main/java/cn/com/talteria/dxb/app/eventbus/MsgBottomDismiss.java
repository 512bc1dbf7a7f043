package cn.com.talteria.dxb.app.eventbus;

/**
 * Shows or hides the main screen's bottom bar, and passes on the map page's state (type fence_*).
 */
public class MsgBottomDismiss {
    public String type;

    public MsgBottomDismiss(String type) {
        this.type = type;
    }
}
