package cn.com.talteria.dxb.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyDateUtils {
    /**
     * Formats a time in seconds since the epoch. A null or empty pattern gives date and time.
     */
    public static String timeStamp2Date(long seconds, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
