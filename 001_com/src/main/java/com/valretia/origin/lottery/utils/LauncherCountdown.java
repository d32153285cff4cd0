/*
 * Checks the server for a newer app version and, if the user accepts, downloads and installs it.
 * checkVersion parses the version file into info, and the dialog and download then read it, so
 * tick or onCheckResult may only be called after a check has sent 1. The download runs on its own
 * thread and ends by handing the file to the package installer through a FileProvider uri.
 */
package com.valretia.origin.lottery.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;

import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.UpdataInfo;
import com.valretia.origin.lottery.moduel.model.UpdataInfoParser;
import com.valretia.origin.utils.OSUtil;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Version check and update. task (splash) and checkRunnable (settings) read the server's version
 * file on the thread that runs them and tell the handler: 1 = a newer version exists (the handler
 * then calls tick() or onCheckResult(), which offer the update), 0 = no newer version, 2 = the
 * check failed. After the offer: 102 = the user declined, 4 = the download failed.
 */
public class LauncherCountdown {

    private final Context context;
    private final Handler handler;
    /**
     * Set by checkVersion, then read by the dialog and by the download thread; null until a check
     * has parsed the version file.
     */
    private UpdataInfo info;

    /**
     * task and checkRunnable run the same check on whichever thread runs them; the request is made
     * with execute() and its result read at once.
     */
    public Runnable task = new Runnable() {
        @Override
        public void run() {
            checkVersion();
        }
    };

    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkVersion();
        }
    };

    public LauncherCountdown(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private void checkVersion() {
        try {
            ResponseBody body = Apis.getVersionService().getVersion().execute().body();
            // A response with no body is reported as 2, the same as a failed request.
            if (body == null) {
                handler.sendEmptyMessage(2);
                return;
            }
            // The body is closed even when parsing throws; that exception reaches the outer catch
            // and becomes message 2.
            try {
                info = UpdataInfoParser.getUpdataInfo(body.byteStream());
            } finally {
                body.close();
            }
            // Only a strictly newer server version sends 1; equal versions send 0. A null server
            // version compares as all zeros, so it never sends 1.
            handler.sendEmptyMessage(compareVersion(info.getVersion(), OSUtil.getVersionName()) > 0 ? 1 : 0);
        } catch (Exception e) {
            handler.sendEmptyMessage(2);
        }
    }

    /**
     * Compares dotted version names number by number; a part that is not a number counts as 0.
     */
    private static int compareVersion(String a, String b) {
        // Missing parts count as 0, so "1.2" equals "1.2.0"; parts compare as numbers, so "1.10"
        // is newer than "1.9".
        String[] pa = a == null ? new String[0] : a.trim().split("\\.");
        String[] pb = b == null ? new String[0] : b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? toInt(pa[i]) : 0;
            int y = i < pb.length ? toInt(pb[i]) : 0;
            // The first differing part decides: "2.0.1" against "2.1" stops at the second part (0
            // < 1) and returns -1.
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Splash screen: offers the update.
     */
    public void tick() {
        showUpdateDialog();
    }

    /**
     * Settings screen: offers the update.
     */
    public void onCheckResult() {
        showUpdateDialog();
    }

    /**
     * The dialog cannot be cancelled, so the user has to choose: the positive button starts the
     * download, the negative one sends 102. It reads info, which a check must have set first.
     */
    private void showUpdateDialog() {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + info.getVersion())
                .setMessage(info.getDescription())
                .setCancelable(false)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        downloadApk();
                    }
                })
                .setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.sendEmptyMessage(102);
                    }
                })
                .show();
    }

    private void downloadApk() {
        // The progress dialog is built and shown on the thread that runs the button callback; the
        // thread below passes it to getFileFromServer and dismisses it on every outcome.
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载更新");
        pd.setCancelable(false);
        pd.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = UpdataInfoParser.getFileFromServer(info.getUrl(), pd);
                    pd.dismiss();
                    // A null file from the download counts as a failure and sends 4, like an
                    // exception.
                    if (file == null) {
                        handler.sendEmptyMessage(4);
                    } else {
                        installApk(file);
                    }
                } catch (Exception e) {
                    pd.dismiss();
                    handler.sendEmptyMessage(4);
                }
            }
        }).start();
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider" and has to match a provider
        // declared for the app. The read grant lets the installer open the file, and NEW_TASK is
        // required when context is not an activity.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
