/*
 * A Handler bound to the main looper, so show and dismiss can be called from any thread. Called
 * off the main thread, each one posts a message, and handleMessage calls it again on the main
 * thread, where the real dialog work runs. Because of this, the dialog field is only read or
 * written on the main thread.
 */
package com.valretia.origin.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Progress dialog driven through a Handler on the main thread: message 1 shows it, message 2
 * dismisses it. show()/dismiss() may also be called directly; both are safe to repeat.
 */
public class SimpleLoadDialog extends Handler {
    /**
     * type picks the message text: LOADING_LOGIN and LOADING_WAITING have their own text, while
     * LOADING and any other value get the default.
     */
    public static final int LOADING = 0;
    public static final int LOADING_LOGIN = 1;
    public static final int LOADING_WAITING = 2;

    private static final int SHOW = 1;
    private static final int DISMISS = 2;

    private final Context context;
    private final boolean cancelable;
    private final int type;
    private ProgressDialog dialog;

    public SimpleLoadDialog(Context context, boolean cancelable, int type) {
        super(Looper.getMainLooper());
        this.context = context;
        this.cancelable = cancelable;
        this.type = type;
    }

    public SimpleLoadDialog(Context context, boolean cancelable) {
        this(context, cancelable, LOADING);
    }

    private String message() {
        switch (type) {
            case LOADING_LOGIN:
                return "正在登录...";
            case LOADING_WAITING:
                return "请稍候...";
            default:
                return "加载中...";
        }
    }

    public void show() {
        // Any thread whose looper is not the main one, including a thread with no looper where
        // myLooper returns null, goes through the message queue.
        if (Looper.myLooper() != getLooper()) {
            obtainMessage(SHOW).sendToTarget();
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A finishing activity cannot host a new window, so nothing is shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(context);
        dialog.setMessage(message());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismiss() {
        if (Looper.myLooper() != getLooper()) {
            obtainMessage(DISMISS).sendToTarget();
            return;
        }
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // the window is already gone with its activity
            }
            // Cleared even when dismiss threw, so a later show builds a new dialog.
            dialog = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW:
                show();
                break;
            case DISMISS:
                dismiss();
                break;
        }
    }
}
