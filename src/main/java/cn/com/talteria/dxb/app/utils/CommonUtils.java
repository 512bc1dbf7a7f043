package cn.com.talteria.dxb.app.utils;

import java.util.regex.Pattern;

public class CommonUtils {
    private static final Pattern PWD = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$");

    /**
     * The version name as the version call sends it: its digits without the dots, "1.2.0" as "120".
     */
    public static String toVersion(String versionName) {
        return versionName == null ? "" : versionName.replaceAll("[^0-9]", "");
    }

    /**
     * The rule of R.string.password_hint1: 6 to 16 letters and digits, with at least one of each.
     */
    public static boolean validatePwd(String pwd) {
        return pwd != null && PWD.matcher(pwd).matches();
    }
}
