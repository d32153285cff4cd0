/*
 * Checks that a WeChat pay answer ends up in the shop app's result prefs. answer builds a PayResp
 * and sends it from WeChat's package through the SDK's own message channel. It then starts
 * WXPayEntryActivity with the delivered Intent and reads pay_result back from the shop package.
 */
package com.valretia.pay.helper.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valretia.pay.helper.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** What WeChat does with the answer: the SDK's own channel, from WeChat's package to the pay entry. */
    private int answer(int errCode) throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Device.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        // The appid in this content matches the id WXPayEntryActivity passes to createWXAPI, so
        // the entry's handleIntent sees the answer as meant for it.
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(Device.app().createPackageContext("com.tencent.mm", 0), args);
        // Under Robolectric the SDK's send is only recorded, so the Intent is taken from the
        // started-activity queue and the activity is built with it by hand.
        Intent delivered = Device.sentToWeChat();

        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, delivered).setup().get().isFinishing());
        // -3 comes back only when nothing was stored, so getting the errCode that was sent shows
        // that onResp wrote it into the shop's result file.
        return Device.shopPrefs("result").getInt("pay_result", -3);
    }

    @Test
    public void payAnswerReachesShopApp() throws Exception {
        // WeChat's package is the sender context MMessageActV2.send needs, and the shop's package
        // is where onResp writes; without the shop, onResp only logs NameNotFoundException.
        Device.install("com.tencent.mm");
        Device.install(Device.SHOP);
        assertEquals(-2, answer(-2));
    }
}
