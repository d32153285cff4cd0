/*
 * Sets up process-wide services when the application starts. onCreate runs initHotfix first, then
 * AppContext.init, then share and push registration, then the analytics settings. The hotfix step
 * reads the installed version name, configures SophixManager with a load-status listener, and then
 * asks it to query and load a new patch. clearCookies is a static helper that empties the cookie
 * jar of the shared HTTP client from ClientFactory.
 */
package com.valretia.origin.lottery;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.valretia.origin.AppContext;
import com.valretia.origin.http.client.ClientFactory;
import com.valretia.origin.lottery.moduel.push.PushHandler;
import com.valretia.origin.lottery.moduel.push.PushManager;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.umeng.analytics.MobclickAgent;

import me.shaohui.shareutil.ShareConfig;
import me.shaohui.shareutil.ShareManager;

import org.litepal.LitePalApplication;

/**
 * Extends LitePalApplication, which is why the patch listener can reach a context through
 * LitePalApplication.getContext().
 */
public class App extends LitePalApplication {

    public static void clearCookies() {
        // The cast needs the shared client to have been built with a PersistentCookieJar; any
        // other CookieJar type throws ClassCastException here.
        PersistentCookieJar pCookieJar = (PersistentCookieJar) ClientFactory.INSTANCE.getHttpClient().cookieJar();
        pCookieJar.clear();
    }

    private void initAnalytics() {
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
    }

    private void initShareAndPush() {
        ShareManager.init(ShareConfig.instance()
                .qqId("YOUR_QQ_APP_ID")
                .wxId("YOUR_WX_APP_ID")
                .wxSecret("YOUR_WX_APP_SECRET"));

        PushManager.register(this, new PushHandler() {
            @Override
            public void handler(String data) {
                // Only payloads whose text ends with "data" open the record screen; every other
                // push is ignored.
                if (data.endsWith("data")) {
                    Intent intent = new Intent(getApplicationContext(), GetRecordActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }

    private void initHotfix() {
        // If the package lookup throws NameNotFoundException, this value is passed to
        // setAppVersion instead.
        String version = "2.2.0";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        SophixManager.getInstance()
                .setContext(this)
                .setAppVersion(version)
                .setAesKey(null)
                .setEnableDebug(false)
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(int mode, int code, String info, int handlePatchVersion) {
                        //补丁加载回调通知
                        if (code == 1) {
                            //表明补丁加载成功
                            SharedPreferencesUtil.deleLuncher(LitePalApplication.getContext());
                        } else if (code == 13) {
                            //清空本地补丁
                            SophixManager.getInstance().cleanPatches();
                        }
                    }
                }).initialize();
        // Issued only after the builder chain above has ended in initialize(), so the listener is
        // in place before any patch is loaded.
        SophixManager.getInstance().queryAndLoadNewPatch();
    }


    @Override
    public void onCreate() {
        super.onCreate();

        initHotfix();//阿里热修复

        AppContext.init(this);
        initShareAndPush();
        initAnalytics();
    }

}
