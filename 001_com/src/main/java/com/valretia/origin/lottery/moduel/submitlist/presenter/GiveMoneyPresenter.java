/*
 * Runs the payment screen for an amount passed in the "money" extra: onClick toggles selection
 * flags in GiveMoneyViewModel and, on submit, dispatches to the first selected method. Balance
 * payment posts an order and signals the activity's payHandler; Alipay fetches an order string,
 * pays through PayTask on a worker thread and reports back through this class's main-looper
 * payHandler. The WeChat path stores the server result and either installs a bundled helper APK or
 * launches it. Every order body comes from buildOrderJson, which mixes view-model amount and red
 * packet with cart rows read through LitePal, and fetchGiveMoney supplies the balance and usable
 * red-packet ids.
 */
package com.valretia.origin.lottery.moduel.submitlist.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityGiveMoneyBinding;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.GiveMoney;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.submitlist.ui.GiveMoneyActivity;
import com.valretia.origin.lottery.moduel.submitlist.vm.GiveMoneyViewModel;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.PayResult;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class GiveMoneyPresenter extends BasePresenter<GiveMoneyViewModel, GiveMoneyActivity> {
    /**
     * Usable red-packet ids from the last fetchGiveMoney response; null until then or if the
     * server sends none, in which case the red-packet click substitutes an empty list.
     */
    private List<Long> useRedPacketIds;

    public GiveMoneyPresenter(GiveMoneyActivity giveMoneyActivity, GiveMoneyViewModel giveMoneyViewModel) {
        super(giveMoneyActivity, giveMoneyViewModel);
    }

    @Override
    public void initData() {
        // A missing "money" extra yields 0; money and giveMoney start equal, and read starts true
        // so submit is allowed until the agreement row is toggled off.
        int exMoney = getView().getIntent().getIntExtra("money", 0);
        getViewModel().setLook(true);
        getViewModel().setRead(true);
        getViewModel().setMoney(exMoney);
        getViewModel().setGiveMoney(exMoney);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.three_pay_LinearLayout://余额支付
                // Balance is selectable only when it covers the amount, e.g. remainder 5 and money
                // 8 shows the no-balance toast and leaves the selection unchanged.
                if (getViewModel().getRemainder() >= getViewModel().getMoney()) {
                    getViewModel().setFalse(false);
                    getViewModel().setLocalPay(true);
                } else {
                    Toast.makeText(getView(), "无可用余额请换其他支付方式", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.four_pay_LinearLayout:
                if (getViewModel().isLook()) {
                    getViewModel().setLook(false);
                } else {
                    getViewModel().setLook(true);
                }
                break;
            case R.id.five_pay_LinearLayout://微信支付
                getViewModel().setFalse(false);
                getViewModel().setWeChat(true);
                break;
            case R.id.six_pay_LinearLayout://支付宝支付
                // Alipay needs an amount of at least 2; money 1 keeps the previous selection and
                // shows the minimum toast.
                if (getViewModel().getMoney() >= 2){
                    getViewModel().setFalse(false);
                    getViewModel().setAlipay(true);
                }else{
                    CommonUtils.showToast(getView(),"最低2元");
                }
                break;
            case R.id.seven_ll://银联支付
                getViewModel().setFalse(false);
                getViewModel().setYlCheck(true);
                break;
            case R.id.pay_notify_LinearLayout:
                if (getViewModel().isRead()){
                    getViewModel().setRead(false);
                }else {
                    getViewModel().setRead(true);
                }
                break;
            case R.id.tuWeb_agreement:
                Intent intent = new Intent(getView(), WebActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("title","夺宝协议");
                getView().startActivity(intent);
                break;
            case R.id.pay_submit_btn:
                if (!getViewModel().isRead()) {
                    Toast toast = Toast.makeText(getView(), "请阅读服务条款", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                // The button is disabled during submit; every branch except balance payment
                // re-enables it at once, while balance payment waits for the request's onFinish.
                // Checks run Alipay, WeChat, isYlCheck, then balance, so the first true flag wins.
                view.setEnabled(false);
                view.setBackground(getView().getResources().getDrawable(R.drawable.no_click));

                if (getViewModel().isAlipay()){//支付宝支付
                    view.setEnabled(true);
                    view.setBackground(getView().getResources().getDrawable(R.drawable.background_button));
                    payWithAlipaySdk();
                }else if (getViewModel().isWeChat()){
                    view.setEnabled(true);
                    view.setBackground(getView().getResources().getDrawable(R.drawable.background_button));
                    submitWeChatPay();
                }
                else if(getViewModel().isYlCheck()){
                    Toast.makeText(getView(), "银联", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                    view.setBackground(getView().getResources().getDrawable(R.drawable.background_button));
                }else if(getViewModel().isLocalPay()){
                    // payModeId 1; the response body is read as a long order id and stored, then
                    // message 1 goes to the activity's own payHandler, not this presenter's.
                    execute(Apis.getOrderApi().postResult(buildOrderJson(1)), new ResultSubscriber<JsonElement>(new SimpleLoadDialog(getView(),
                            false, SimpleLoadDialog.LOADING_WAITING)) {
                        @Override
                        protected void onOk(JsonElement data) {
                            Toast.makeText(getView(),"提交订单成功",Toast.LENGTH_SHORT).show();
                            getViewModel().setOrdId(data.getAsLong());
                            ((GiveMoneyActivity)getView()).payHandler.sendEmptyMessage(1);
                        }

                        @Override
                        protected void onFinish() {
                            view.setEnabled(true);
                            view.setBackground(getView().getResources().getDrawable(R.drawable.background_button));
                        }
                    });
                }else{
                    Toast.makeText(getView(), "请选择付款方式", Toast.LENGTH_SHORT).show();
                    view.setEnabled(true);
                    view.setBackground(getView().getResources().getDrawable(R.drawable.background_button));
                }
                break;
            case R.id.two_pay_LinearLayout:
                Intent intent_one = new Intent(getView(), RedPacketActivity.class);

                if (useRedPacketIds == null){
                    useRedPacketIds = new ArrayList<>();
                }
                // Intent extras need a primitive array, so the List<Long> is copied into a long[]
                // under "redList"; the selection returns under request code 100.
                long[] data = new long[useRedPacketIds.size()];
                for (int i = 0; i < useRedPacketIds.size(); i++) {
                    data[i] = useRedPacketIds.get(i);
                }
                intent_one.putExtra("redList", data);
                getView().startActivityForResult(intent_one, 100);
                break;
        }
    }

    public void payWithAlipaySdk() {
        // payModeId 2, shown with a blocking loading dialog; the raw response string goes to
        // handleAlipayPayInfo.
        execute(Apis.getAlipayApi().getAlipayApi(buildOrderJson(2)), new ResultSubscriber<String>(new SimpleLoadDialog(getView(),
                false, SimpleLoadDialog.LOADING_WAITING)) {
            @Override
            protected void onOk(String result) {
                handleAlipayPayInfo(result);
            }
        });
    }

    // 在子线程中调起支付宝支付，结果交给 payHandler 处理
    private void handleAlipayPayInfo(final String result) {
        // payV2 blocks until the user finishes in the Alipay SDK, hence the worker thread; an
        // empty "order" field or unparsable JSON ends the thread without any message or toast.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject resultJson = new JSONObject(result);
                    String orderInfo = resultJson.optString("order");
                    if (!TextUtils.isEmpty(orderInfo)) {
                        long id = resultJson.optLong("id");
                        Map<String, String> payResult = new PayTask(getView()).payV2(orderInfo, true);
                        Log.e("msp", payResult.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = payResult;
                        Bundle bundle = new Bundle();
                        // The server order id rides in the message bundle so the success branch of
                        // payHandler can store it.
                        bundle.putLong("id", id);
                        msg.setData(bundle);
                        payHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(payRunnable).start();
    }

    public void submitAlipay() {
        // Uses payModeId 3 without a loading dialog; handleAlipayOrder stores the response id (0
        // if absent, per optLong) and hands the whole response to launchPayHelper.
        execute(Apis.getAlipayApi().getAlipayApi(buildOrderJson(3)), new ResultSubscriber<String>() {
            @Override
            protected void onOk(String result) {
                handleAlipayOrder(result);
            }
        });
    }

    protected void handleAlipayOrder(String result) {
        try {
            JSONObject resultJson = new JSONObject(result);
            long id = resultJson.optLong("id");
            getViewModel().setOrdId(id);
            getView().launchPayHelper(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void fetchGiveMoney(final ActivityGiveMoneyBinding binding) {
        // Requests balance and red packets for the current money; onOk stores the remainder and id
        // list, then colours the red-packet label grey for none and red otherwise.
        execute(Apis.getOrderApi().getGiveMony(getViewModel().getMoney()), new ResultSubscriber<GiveMoney>() {
            protected void handleGiveMoney(GiveMoney data) {
                getViewModel().setRemainder(data.getRemainder());
                useRedPacketIds = data.getUseRedPackets();
                if (data.getUseRedPackets() == null || data.getUseRedPackets().size() == 0) {
                    getViewModel().setText("无红包可用");
                    binding.redPacketText.setTextColor(Color.GRAY);
                } else {
                    binding.redPacketText.setTextColor(Color.RED);
                    getViewModel().setText("有红包可用");
                }
            }

            @Override
            protected void onOk(GiveMoney result) {
                handleGiveMoney(result);
            }

            @Override
            protected void onError(String returnMsg, int returnCode) {
                // Server errors only show returnMsg; remainder and useRedPacketIds keep their
                // earlier values.
                Toast.makeText(getView(),returnMsg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(getView(), "支付成功", Toast.LENGTH_SHORT).show();
                        if (msg.getData() != null){
                            // getLong returns 0 when the bundle has no "id"; after storing it,
                            // success is forwarded as message 1 to the activity's payHandler, the
                            // same as balance payment.
                            getViewModel().setOrdId(msg.getData().getLong("id"));
                            ((GiveMoneyActivity)getView()).payHandler.sendEmptyMessage(1);
                        }
                    } else {
                        // Any status other than 9000 and 6001 is reported as failure; neither case
                        // changes the order id.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(getView(), "取消支付", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getView(), "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
            }
        }
    };


    private void submitWeChatPay() {
        // Sends the same request as submitAlipay, payModeId 3 through getAlipayApi, then handles
        // the result for the helper-app flow.
        execute(Apis.getAlipayApi().getAlipayApi(buildOrderJson(3)), new ResultSubscriber<String>() {
            @Override
            protected void onOk(String result) {
                handleWeChatOrder(result);
            }
        });
    }

    protected void handleWeChatOrder(String result) {
        // The raw result is kept in the view model before parsing, so it is stored even when the
        // JSON is invalid.
        getViewModel().setResult(result);
        try {
            JSONObject resultJson = new JSONObject(result);
            long id = resultJson.optLong("id");
            getViewModel().setOrdId(id);
            // 检查插件版本
            String version = getView().getSharedPreferences("PluginVersion", Context.MODE_PRIVATE).getString("PluginVersion", null);
            // A missing PluginVersion preference gives null, which never equals the activity's
            // version, so a first run installs the bundled APK; only with a matching version is
            // the installed helper launched or, if absent, installed when storage permission is
            // granted.
            if (!getView().version.equals(version)) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Copying from assets and installing run off the main thread; nothing
                        // waits for the install to finish, and the helper is not launched in this
                        // call.
                        getView().installApk(getView().copyApkFromAssets());
                    }        //安装Apk
                }).start();
            } else if (getView().isPackageInstalled("com.valretia.pay.helper")) {
                getView().launchPayHelper(result);
            } else if (getView().hasStoragePermission()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        getView().installApk(getView().copyApkFromAssets());//安装Apk
                    }
                }).start();
            } else {
                Toast.makeText(getView(), "请开启内存读取权限", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JsonObject buildOrderJson(int payModeId) {
        // Reads every stored CartCommodity; an empty cart gives an empty caList. Price comes from
        // giveMoney, not money, and payModeId is 1 for balance, 2 for the Alipay SDK path and 3
        // for submitAlipay and the WeChat path.
        List<CartCommodity> list = DataSupport.findAll(CartCommodity.class);
        JsonObject orderJson = new JsonObject();
        JsonObject order = new JsonObject();
        order.addProperty("price", getViewModel().getGiveMoney());
        order.addProperty("payModeId", payModeId);
        order.addProperty("submitDate", System.currentTimeMillis());//下单时间
        order.addProperty("redPacketId", getViewModel().getRedPacketId());//红包Id
        JsonArray caList = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject object = new JsonObject();
            object.addProperty("commodityId", list.get(i).getCommId());
            object.addProperty("amount", list.get(i).getCount());
            caList.add(object);
        }
        // Result shape:
        // {"order":{price,payModeId,submitDate,redPacketId},"caList":[{commodityId,amount},...]},
        // e.g. two cart rows give two caList entries.
        orderJson.add("order", order);
        orderJson.add("caList", caList);
        return orderJson;
    }
}
