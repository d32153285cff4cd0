/*
 * Reads the installed package's version through the PackageManager, using the app-wide Context
 * from AppContext, and sends the user to the home screen.
 */
package com.valretia.origin.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.valretia.origin.AppContext;

public class OSUtil {

    /**
     * Looks up this app's own package with no flags; a NameNotFoundException becomes null, which
     * both getters turn into a default.
     */
    private static PackageInfo packageInfo() {
        Context context = AppContext.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // An empty string when the package info is missing.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // 0 when the package info is missing.
        return info == null ? 0 : info.versionCode;
    }

    /**
     * Sends the user to the launcher; the app keeps running in the background.
     */
    public static void goHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK lets the home activity be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
