package com.valretia.pay.helper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part under Robolectric: packages on the device, starting the helper as the shop app does. */
public final class Device {
    public static final String SHOP = "com.valretia.origin.lottery";

    /** A package with its own data folder; WeChat names its pay entry in its meta-data, where the SDK looks. */
    public static void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists(name).toString();
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Like the shop app's launchPayHelper: component MainActivity, action MAIN, extra "data". */
    public static MainActivity startHelper(String data) {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClassName(app().getPackageName(), MainActivity.class.getName());
        if (data != null) {
            intent.putExtra("data", data);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the SDK started next (WeChat's pay entry), or null. */
    public static Intent sentToWeChat() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static SharedPreferences shopPrefs(String file) throws Exception {
        return app().createPackageContext(SHOP, 0).getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
