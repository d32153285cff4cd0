package com.valretia.origin.lottery.moduel.submitlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityGiveMoneyBinding;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.SearchGoodsResult;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;
import com.valretia.origin.lottery.moduel.redpacket.RedPacketJobsTest;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.submitlist.ui.GiveMoneyActivity;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Checkout (JOBS §23, J91–J95), opened as the cart's checkout (J34) does: all cart rows and their summed count. */
@RunWith(RobolectricTestRunner.class)
public class GiveMoneyJobsTest {
    private GiveMoneyActivity a;
    private String phone;

    @Before
    public void start() {
        Shop.server();
        phone = Shop.login(RuntimeEnvironment.getApplication());
    }

    static SearchGoodsResult current(String word) {
        return Apis.getSearchApi().getSearchResult(word, 0).toBlocking().first().getData().get(0);
    }

    /** Puts count shares of the goods' current round in the cart and opens the cashier as the cart does. */
    private SearchGoodsResult checkout(String word, int count) {
        SearchGoodsResult g = current(word);
        CartCommodity c = new CartCommodity();
        c.setId(g.getId());
        c.setCommId(g.getId());
        c.setCommodityName(g.getCommodityName());
        c.setCount(count);
        c.save();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), GiveMoneyActivity.class)
                .putExtra("cartCommodityList", (Serializable) DataSupport.findAll(CartCommodity.class)).putExtra("money", count);
        a = Robolectric.buildActivity(GiveMoneyActivity.class, in).setup().get();
        Shop.waitFor(() -> b().redPacketText.getText().length() > 0);
        return g;
    }

    private ActivityGiveMoneyBinding b() {
        return Shop.binding(a);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started(Activity from) {
        final Intent[] in = new Intent[1];
        Shop.waitFor(() -> (in[0] = shadowOf(from).getNextStartedActivity()) != null);
        return in[0];
    }

    @Test
    public void j91_amountBalanceUsablePacketsAndGoodsList() {
        checkout("扫地机器人", 20);
        assertEquals("20", b().moneyView.getText().toString());
        assertEquals("100", b().remainderView.getText().toString());
        assertEquals("有红包可用", b().redPacketText.getText().toString());
        b().detailToggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, b().commodityList.getAdapter().getItemCount());
        DataSupport.deleteAll(CartCommodity.class);
        checkout("扫地机器人", 5);
        assertEquals("无红包可用", b().redPacketText.getText().toString());
    }

    @Test
    public void j92_j94_redPacketDiscountThenBalancePaysAndOpensResult() {
        Shop.buy(phone, "100元话费", 0);
        SearchGoodsResult g = checkout("100元话费", 100);
        click(R.id.two_pay_LinearLayout);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RedPacketActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(2, pick.getLongArrayExtra("redList").length);
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class, pick).setup().get();
        Shop.waitFor(() -> red.packets != null && red.packets.size() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        RedPacketJobsTest.row(red, 1).useButton.performClick();
        assertTrue(red.isFinishing());
        shadowOf(a).receiveResult(pick, shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10金币", b().redPacketText.getText().toString());
        assertEquals("90", b().giveMoneyView.getText().toString());
        click(R.id.three_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        Intent result = started(a);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("提交订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(result.getLongExtra("ordId", 0) > 0);
        assertEquals(10, Apis.getOrderApi().getGiveMony(1).toBlocking().first().getData().getRemainder());
        assertNotEquals(g.getId(), current("100元话费").getId());
    }

    @Test
    public void j93_methodChecks() {
        checkout("扫地机器人", 1);
        click(R.id.pay_notify_LinearLayout);
        click(R.id.pay_submit_btn);
        assertEquals("请阅读服务条款", ShadowToast.getTextOfLatestToast());
        click(R.id.pay_notify_LinearLayout);
        click(R.id.pay_submit_btn);
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
        click(R.id.six_pay_LinearLayout);
        assertEquals("最低2元", ShadowToast.getTextOfLatestToast());
        click(R.id.seven_ll);
        click(R.id.pay_submit_btn);
        assertEquals("银联", ShadowToast.getTextOfLatestToast());
        DataSupport.deleteAll(CartCommodity.class);
        checkout("智能手机", 101);
        click(R.id.three_pay_LinearLayout);
        assertEquals("无可用余额请换其他支付方式", ShadowToast.getTextOfLatestToast());
        click(R.id.pay_submit_btn);
        assertEquals("请选择付款方式", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j94_alipayAnswerNotPaidShowsFailureAndOrderStaysUnpaid() {
        checkout("空气净化器", 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(R.id.six_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        long end = System.currentTimeMillis() + 60000;
        while (!"支付失败".equals(ShadowToast.getTextOfLatestToast()) && System.currentTimeMillis() < end) {
            Shop.waitFor(() -> true);
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(100, Apis.getOrderApi().getGiveMony(1).toBlocking().first().getData().getRemainder());
    }

    @Test
    public void j94_weChatThroughHelperAppAndPluginInstall() throws Exception {
        checkout("足金", 10);
        click(R.id.five_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        Intent install = started(a);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertTrue(apk.getName().equals("apppay.apk") && apk.length() > 0);
        shadowOf(a).receiveResult(install, Activity.RESULT_CANCELED, null);
        assertEquals("请先安装支付插件", ShadowToast.getTextOfLatestToast());
        PackageInfo helper = new PackageInfo();
        helper.packageName = "com.valretia.pay.helper";
        shadowOf(a.getPackageManager()).installPackage(helper);
        a.getSharedPreferences("PluginVersion", Context.MODE_PRIVATE).edit().putString("PluginVersion", "1.0").commit();
        shadowOf(a).receiveResult(install, Activity.RESULT_OK, null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("com.valretia.pay.helper.MainActivity", pay.getComponent().getClassName());
        JSONObject order = new JSONObject(pay.getStringExtra("data"));
        assertEquals("Sign=WXPay", order.getJSONObject("order").getString("package"));
        long id = order.getLong("id");
        a.getSharedPreferences("result", Context.MODE_PRIVATE).edit().putInt("pay_result", 0).commit();
        shadowOf(a).receiveResult(pay, Activity.RESULT_OK, null);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(id, result.getLongExtra("ordId", 0));
    }

    @Test
    public void j95_abandonAsksThenCloses() {
        checkout("扫地机器人", 10);
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
