// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android 15.8.x): the payment
// service is not rebuilt and no Alipay app is here, so no payment is made: every order answers
// unpaid, resultStatus "4000" (订单支付失败), as the real SDK does when it cannot reach Alipay.
// Only a test's own call (answerForTest) makes it give another answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String answer = "4000";

    /** For tests only: the resultStatus the next payments get ("9000" paid, "6001" cancelled). */
    public static void answerForTest(String resultStatus) {
        answer = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", "4000".equals(answer) ? "订单支付失败" : "");
        return result;
    }
}
