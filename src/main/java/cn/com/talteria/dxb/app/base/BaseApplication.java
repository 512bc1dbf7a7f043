package cn.com.talteria.dxb.app.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the app context for the utilities, and the activities that a later screen closes by name.
 */
public class BaseApplication extends Application {
    private static Context context;
    private static final Map<String, Activity> destoryMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void addDestoryActivity(Activity activity, String activityName) {
        destoryMap.put(activityName, activity);
    }

    /**
     * Finishes the activity kept under that name, if any, and forgets it.
     */
    public static void destoryActivity(String activityName) {
        Activity activity = destoryMap.remove(activityName);
        if (activity != null) {
            activity.finish();
        }
    }
}
