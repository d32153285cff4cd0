package com.valretia.origin.lottery.moduel.push;

import android.content.Context;

import com.valretia.stubs.push.PushClient;

/**
 * Push. Registers the device with the push service, keeps the token and its type (sent with every
 * login) and hands each message payload to the handler.
 */
public class PushManager {

    public static String token;
    public static String tokenType;

    public static void register(Context context, final PushHandler pushHandler) {
        PushClient.register(context, new PushClient.Receiver() {
            @Override
            public void onToken(String t, String type) {
                token = t;
                tokenType = type;
            }

            @Override
            public void onMessage(String data) {
                pushHandler.handler(data);
            }
        });
    }
}
