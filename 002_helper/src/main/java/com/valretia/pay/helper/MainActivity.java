/*
 * Starts from an Intent whose "data" extra holds a JSON string, turns that JSON's "order" object
 * into a WeChat PayReq, sends it through the WeChat SDK and then closes itself. Before that, it
 * stores its own version name in the "PluginVersion" preferences of the
 * com.valretia.origin.lottery package context, through Shared.saveVersion.
 */
package com.valretia.pay.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.valretia.pay.helper.utils.Shared;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity{

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reads the version name of this helper's own package; the flag 0 asks for no extra
            // package details.
            String versionName = this.getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionName;
            System.out.println("versionname----------"+versionName);
            // If that package is not installed, NameNotFoundException is caught below, so the
            // version is not saved and the payment still goes ahead.
            Shared.saveVersion(versionName,this.createPackageContext("com.valretia.origin.lottery",0));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Intent data = getIntent();
        if(data == null){
            finish();
        }
        String json = data.getStringExtra("data");
        // The API is registered with the app id before sendReq is called further down.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        if (TextUtils.isEmpty(json)) {
            finish();
            return;
        }

        try {
            JSONObject orderObject = new JSONObject(json);
            // getJSONObject throws JSONException when "order" is missing or is not an object, so
            // that case ends in the catch and not at the null check.
            orderObject = orderObject.getJSONObject("order");
            if (orderObject != null) {
                PayReq request = new PayReq();
                // optString returns "" for a missing field instead of throwing, so the request is
                // sent with whatever fields are present.
                request.appId = orderObject.optString("appid");
                request.partnerId = orderObject.optString("partnerid");
                request.prepayId = orderObject.optString("prepayid");
                request.nonceStr = orderObject.optString("noncestr");
                request.timeStamp = orderObject.optString("timestamp");
                request.packageValue = orderObject.optString("package");
                request.sign = orderObject.optString("sign");
                api.sendReq(request);
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        } finally {
            // Runs after a request is sent and after a parse failure alike, so the activity always
            // closes here.
            finish();
        }
    }
}
