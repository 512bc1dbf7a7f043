/*
 * Passes alias requests to the JPush SDK through one shared instance. handleAction acts only on an
 * alias delete, calling deleteAlias with the caller's sequence number, and ignores every other
 * action and any tag request.
 */
package cn.com.talteria.dxb.app.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands tag and alias actions to the push SDK.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_DELETE = 3;
    public static int sequence = 1;
    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (tagAliasBean.action == ACTION_DELETE && tagAliasBean.isAliasAction) {
            JPushInterface.deleteAlias(context, sequence);
        }
    }
}
