package com.valretia.origin.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler whose queued messages do not keep the callback alive: the callback is held strongly
 * here and only weakly by the inner Handler, so it lives as long as this object.
 */
public class WeakHandler {
    private final Handler.Callback callback;
    private final Handler handler;

    public WeakHandler(Handler.Callback callback) {
        this.callback = callback;
        this.handler = new ExecHandler(new WeakReference<>(callback));
    }

    public final boolean sendEmptyMessageDelayed(int what, long delay) {
        return handler.sendEmptyMessageDelayed(what, delay);
    }

    public final void removeMessages(int what) {
        handler.removeMessages(what);
    }

    private static class ExecHandler extends Handler {
        private final WeakReference<Handler.Callback> callback;

        ExecHandler(WeakReference<Handler.Callback> callback) {
            super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            Handler.Callback cb = callback.get();
            if (cb != null) {
                cb.handleMessage(msg);
            }
        }
    }
}
