/*
 * Checks the helper's MainActivity under Robolectric, with WeChat installed before each test. A
 * valid order must reach WeChat as exactly one PayReq, and the activity must finish. Inputs with
 * no usable order must finish without sending anything. The plugin version must land in the shop
 * app's prefs when that package exists, and the payment must go ahead whether it exists or not.
 */
package com.valretia.pay.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every field has a distinct value, so the joined string in the first test shows any field
     * that is swapped or dropped on the way from JSON keys to PayReq.
     */
    static final String ORDER = "{\"order\":{\"appid\":\"wxa1\",\"partnerid\":\"p2\",\"prepayid\":\"wx3\","
            + "\"noncestr\":\"n4\",\"timestamp\":\"15\",\"package\":\"Sign=WXPay\",\"sign\":\"s7\"}}";

    @Before
    public void weChatInstalled() {
        Device.install("com.tencent.mm");
    }

    @Test
    public void orderGoesToWeChatAsOnePayReq() {
        MainActivity activity = Device.startHelper(ORDER);

        Intent sent = Device.sentToWeChat();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        PayReq req = new PayReq();
        req.fromBundle(sent.getExtras());
        assertEquals("wxa1|p2|wx3|n4|15|Sign=WXPay|s7", req.appId + "|" + req.partnerId + "|" + req.prepayId
                + "|" + req.nonceStr + "|" + req.timeStamp + "|" + req.packageValue + "|" + req.sign);
        // A second null proves that one order started only one activity.
        assertNull(Device.sentToWeChat());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noUsableOrderSendsNothing() {
        // Covers no extra, empty text, broken JSON and JSON without an order object; the data
        // string is the assert message, so a failure names the input that leaked through.
        for (String data : new String[] {null, "", "{not json", "{\"pay\":{}}"}) {
            assertTrue(Device.startHelper(data).isFinishing());
            assertNull(data, Device.sentToWeChat());
        }
    }

    @Test
    public void versionReachesShopAppAndPaymentGoesOnWithoutIt() throws Exception {
        // This first start runs before the shop package is installed, so the version has nowhere
        // to go, yet a PayReq must still be sent.
        Device.startHelper(ORDER);
        assertNotNull(Device.sentToWeChat());

        Device.install(Device.SHOP);
        Device.startHelper(ORDER);
        assertEquals("1.0", Device.shopPrefs("PluginVersion").getString("PluginVersion", null));
        // The helper's own PluginVersion file stays empty, which shows the value was written
        // through the shop package's context and not locally.
        assertNull(Device.app().getSharedPreferences("PluginVersion", 0).getString("PluginVersion", null));
        assertNotNull(Device.sentToWeChat());
    }
}
