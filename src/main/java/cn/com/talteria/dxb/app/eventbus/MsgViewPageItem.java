package cn.com.talteria.dxb.app.eventbus;

/**
 * Moves the main screen to page item_num (type chang_viewpager_item).
 */
public class MsgViewPageItem {
    public String type;
    public int item_num;

    public MsgViewPageItem(String type, int item_num) {
        this.type = type;
        this.item_num = item_num;
    }
}
