package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the push SDK, a service that can't be had here: deleting the device's alias is
 * only logged.
 */
public class JPushInterface {
    public static void deleteAlias(Context context, int sequence) {
        Log.i("JPushInterface", "deleteAlias, sequence " + sequence);
    }
}
