/*
 * Checks whether an app market is installed by asking the package manager for its package. It then
 * starts a view intent either at that market's details page for a package or at a web address.
 * Both launchers add the new-task flag, so any Context can start them, including the
 * application's.
 */
package cn.com.talteria.dxb.app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Opens the app's page in an installed app market, or a download address in the browser.
 */
public class MarketUtil {
    public static boolean isAvailable(Context context, String marketPackage) {
        try {
            context.getPackageManager().getPackageInfo(marketPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchAppDetail(Context context, String appPackage, String marketPackage) {
        // setPackage limits the intent to that one market, so no chooser appears and no other
        // market handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        intent.setPackage(marketPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launchWebUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
