package cn.com.talteria.dxb.app.eventbus;

/**
 * Asks the main screen to log the account out.
 */
public class MsgLogout {
}
