// Stand-in for the push service behind the app's PushManager (not rebuilt): register() hands a generated
// device token to the receiver at once; deliver() is what the service does when a message arrives.
package com.valretia.stubs.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class PushClient {

    public interface Receiver {
        void onToken(String token, String type);

        void onMessage(String data);
    }

    private static Receiver receiver;

    private PushClient() {
    }

    public static void register(Context ctx, Receiver r) {
        receiver = r;
        r.onToken(UUID.randomUUID().toString().replace("-", ""), "stub");
    }

    /** Calls onMessage of the registered receiver on the main thread. */
    public static void deliver(final String data) {
        final Receiver r = receiver;
        if (r == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.onMessage(data);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    r.onMessage(data);
                }
            });
        }
    }
}
