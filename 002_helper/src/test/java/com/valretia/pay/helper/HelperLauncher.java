/*
 * Runs the helper once under Robolectric the way the shop app would, and prints what came of it.
 * It installs WeChat and the shop package, then starts MainActivity with the JSON from the order
 * system property. Whatever Intent the SDK started next is read back into a PayReq and its fields
 * are printed. It ends by printing whether MainActivity is finishing and what the shop app's
 * PluginVersion prefs hold.
 */
package com.valretia.pay.helper;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the helper in its host, Robolectric, as the shop app does, with the order JSON of
 * -Dorder='{"order":{...}}', and prints what happened. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class HelperLauncher {

    @Test
    public void run() throws Exception {
        // Both packages must exist before the start: WeChat's meta-data lets the SDK find the pay
        // entry, and the shop package is where the helper writes its version.
        Device.install("com.tencent.mm");
        Device.install(Device.SHOP);
        // With no -Dorder the value is null and startHelper adds no extra, which is one of the
        // cases MainActivityTest expects to send nothing.
        String data = System.getProperty("order");
        System.out.println("[helper] start MainActivity, extra data = " + data);
        MainActivity activity = Device.startHelper(data);

        Intent sent = Device.sentToWeChat();
        if (sent == null) {
            System.out.println("[helper] nothing sent to WeChat");
        } else {
            PayReq req = new PayReq();
            // The PayReq fields travel as Intent extras, so fromBundle reads back exactly what the
            // helper handed to the SDK.
            req.fromBundle(sent.getExtras());
            System.out.println("[helper] sent to " + sent.getComponent().flattenToShortString() + ": PayReq appId="
                    + req.appId + " partnerId=" + req.partnerId + " prepayId=" + req.prepayId + " nonceStr="
                    + req.nonceStr + " timeStamp=" + req.timeStamp + " packageValue=" + req.packageValue
                    + " sign=" + req.sign);
        }
        System.out.println("[helper] MainActivity finished: " + activity.isFinishing());
        // Reads the shop package's PluginVersion file; it prints null when the helper wrote
        // nothing there.
        System.out.println("[helper] shop app prefs PluginVersion/PluginVersion = "
                + Device.shopPrefs("PluginVersion").getString("PluginVersion", null));
    }
}
