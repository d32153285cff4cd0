/*
 * Tests the checkout screen, which sums the cart and takes payment by balance, red packet,
 * PayTask, a helper-app route or other methods. start() logs a new user in and credits 100 gold,
 * so balance() can later show how much was spent. checkout() rewrites the cart to a single row,
 * launches GiveMoneyActivity with the cart list and money extras, and waits until the red-packet
 * text is non-empty; it also sets the field a that b() and click() read. click() idles the main
 * looper after each tap so that posted dialogs, toasts and state changes apply before the next
 * assertion.
 */
package com.valretia.origin.lottery.moduel.submitlist;

import static com.valretia.origin.lottery.Shop.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.alipay.sdk.app.PayTask;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityGiveMoneyBinding;
import com.valretia.origin.lottery.moduel.model.*;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;
import com.valretia.origin.lottery.moduel.redpacket.RedPacketJobsTest;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.submitlist.ui.GiveMoneyActivity;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Checkout (JOBS §23, J91–J95), opened as the cart's checkout (J34) does: all cart rows and their summed count. */
@RunWith(RobolectricTestRunner.class)
public class GiveMoneyJobsTest {
    /**
     * Holds the current checkout screen, which each checkout() call replaces.
     */
    private GiveMoneyActivity a;
    /**
     * Phone of the logged-in user, used to credit gold and to buy rounds for that user.
     */
    private String phone;

    @Before
    public void start() {
        Shop.server();
        phone = Shop.login(RuntimeEnvironment.getApplication());
        // The balance starts at 100, the figure j91 shows and j94 expects to find unchanged after
        // an unpaid attempt.
        Shop.server().addGold(phone, 100);
    }

    /** Puts count shares of the goods' current round in the (emptied) cart and opens the cashier as the cart does. */
    private SearchGoodsResult checkout(String word, int count) {
        SearchGoodsResult g = Shop.current(word);
        // The cart is emptied first, so the intent carries exactly this one row.
        DataSupport.deleteAll(CartCommodity.class);
        CartCommodity c = new CartCommodity();
        c.setCommId(g.getId());
        c.setCommodityName(g.getCommodityName());
        c.setCount(count);
        c.save();
        // money equals count, one unit per share, so 20 shares give an amount of 20; the list is
        // cast to Serializable to select that putExtra overload.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), GiveMoneyActivity.class)
                .putExtra("cartCommodityList", (Serializable) DataSupport.findAll(CartCommodity.class)).putExtra("money", count);
        a = Robolectric.buildActivity(GiveMoneyActivity.class, in).setup().get();
        Shop.waitFor(() -> b().redPacketText.getText().length() > 0);
        return g;
    }

    private ActivityGiveMoneyBinding b() {
        // The binding is looked up on each call, so it follows a after a second checkout().
        return Shop.binding(a);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int balance() {
        // Reads the remainder synchronously from the order API with argument 1; it reflects server
        // state rather than what the screen shows.
        return Apis.getOrderApi().getGiveMony(1).toBlocking().first().getData().getRemainder();
    }

    @Test
    public void j91_amountBalanceUsablePacketsAndGoodsList() {
        // With 20 shares a red packet is usable (有红包可用); the second checkout with 5 shares shows
        // 无红包可用.
        checkout("扫地机器人", 20);
        assertEquals("20", b().moneyView.getText().toString());
        assertEquals("100", b().remainderView.getText().toString());
        assertEquals("有红包可用", b().redPacketText.getText().toString());
        b().detailToggle.performClick();
        // The expanded details list exactly one goods row, the only row in the cart.
        assertEquals(1, b().commodityList.getAdapter().getItemCount());
        checkout("扫地机器人", 5);
        assertEquals("无红包可用", b().redPacketText.getText().toString());
    }

    @Test
    public void j92_j94_redPacketDiscountThenBalancePaysAndSellsOut() {
        // A purchase for this user comes before checkout, and the picker then receives two
        // red-packet ids.
        Shop.buy(phone, "100元话费", 0);
        SearchGoodsResult g = checkout("100元话费", 100);
        click(R.id.two_pay_LinearLayout);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(2, pick.getLongArrayExtra("redList").length);
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class, pick).setup().get();
        Shop.waitFor(() -> RedPacketJobsTest.count(red) == 2);
        // The use button on row 1 picks that packet, and the picker's result is handed back to
        // checkout.
        RedPacketJobsTest.row(red, 1).useButton.performClick();
        shadowOf(a).receiveResult(pick, shadowOf(red).getResultCode(), shadowOf(red).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The chosen packet is worth 10, so 100 due becomes 90 to pay.
        assertEquals("10金币", b().redPacketText.getText().toString());
        assertEquals("90", b().giveMoneyView.getText().toString());
        // The balance pays the remaining 90 out of the 100 gold.
        click(R.id.three_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        Shop.waitFor(() -> "提交订单成功".equals(toast()));
        assertTrue(Shop.next(a, PayResultActivity.class).getLongExtra("ordId", 0) > 0);
        // 100 - 90 = 10 gold remain.
        assertEquals(10, balance());
        // After this purchase the goods' current round has a different id, so the round that was
        // bought out has closed.
        assertNotEquals(g.getId(), Shop.current("100元话费").getId());
    }

    @Test
    public void j93_methodChecks() {
        checkout("扫地机器人", 1);
        // The terms box starts checked: the first tap unchecks it and submit is refused with
        // 请阅读服务条款, and the second tap checks it again.
        click(R.id.pay_notify_LinearLayout);
        click(R.id.pay_submit_btn);
        assertEquals("请阅读服务条款", toast());
        click(R.id.pay_notify_LinearLayout);
        click(R.id.pay_submit_btn);
        assertEquals("请选择付款方式", toast());
        // Method six needs at least 2, so with an amount of 1 it is refused as soon as it is
        // selected.
        click(R.id.six_pay_LinearLayout);
        assertEquals("最低2元", toast());
        click(R.id.seven_ll);
        click(R.id.pay_submit_btn);
        // Method seven answers submit with the 银联 toast.
        assertEquals("银联", toast());
        // 101 is more than the 100 gold, so the balance method cannot be selected and submit still
        // finds no method.
        checkout("智能手机", 101);
        click(R.id.three_pay_LinearLayout);
        assertEquals("无可用余额请换其他支付方式", toast());
        click(R.id.pay_submit_btn);
        assertEquals("请选择付款方式", toast());
    }

    /** Alipay is not rebuilt: the PayTask stand-in (stubs/libs) answers unpaid (4000) unless the test sets paid. */
    @Test
    public void j94_alipayUnpaidShowsFailurePaidOpensResult() {
        checkout("空气净化器", 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        click(R.id.six_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        long end = System.currentTimeMillis() + 60000;
        // The latest toast is checked again until 支付失败 appears or 60 seconds of wall time pass;
        // the assertion below reports a timeout.
        while (!"支付失败".equals(toast()) && System.currentTimeMillis() < end) {
            Shop.waitFor(() -> true);
        }
        assertEquals("支付失败", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // An unpaid attempt leaves the balance at 100 and starts no result screen.
        assertEquals(100, balance());
        // The paid answer applies to the next submit and is reset in finally, so later tests see
        // the default answer again.
        PayTask.answerForTest("9000");
        try {
            click(R.id.pay_submit_btn);
            Shop.waitFor(() -> "支付成功".equals(toast()));
            assertTrue(Shop.next(a, PayResultActivity.class).getLongExtra("ordId", 0) > 0);
        } finally {
            PayTask.answerForTest("4000");
        }
    }

    @Test
    public void j94_weChatThroughPluginInstallAndHelperApp() throws Exception {
        Shop.forgetFileRoots();
        checkout("足金", 10);
        click(R.id.five_pay_LinearLayout);
        click(R.id.pay_submit_btn);
        final Intent[] install = new Intent[1];
        // The array cell lets the lambda keep the first started activity.
        Shop.waitFor(() -> (install[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // the copy is handed over from the app's private files, readable only through the grant
        assertEquals("content", install[0].getData().getScheme());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File apk = new File(a.getFilesDir(), "apppay.apk");
        // The apppay asset must be copied in full to files/apppay.apk; only the lengths are
        // compared.
        assertEquals(a.getAssets().open("apppay").readAllBytes().length, apk.length());
        shadowOf(a).receiveResult(install[0], Activity.RESULT_CANCELED, null);
        // Cancelling the install leaves no plugin and shows 请先安装支付插件.
        assertEquals("请先安装支付插件", toast());
        // Recording plugin version 1.0 lets submit get past the install step, and it then stops at
        // 请开启内存读取权限.
        a.getSharedPreferences("PluginVersion", Context.MODE_PRIVATE).edit().putString("PluginVersion", "1.0").commit();
        click(R.id.pay_submit_btn);
        Shop.waitFor(() -> "请开启内存读取权限".equals(toast()));
        PackageInfo helper = new PackageInfo();
        helper.packageName = "com.valretia.pay.helper";
        // With the helper package registered, an OK result from the install launches the helper's
        // MainActivity with the order as JSON in the data extra.
        shadowOf(a.getPackageManager()).installPackage(helper);
        shadowOf(a).receiveResult(install[0], Activity.RESULT_OK, null);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals("com.valretia.pay.helper.MainActivity", pay.getComponent().getClassName());
        JSONObject order = new JSONObject(pay.getStringExtra("data"));
        assertEquals("Sign=WXPay", order.getJSONObject("order").getString("package"));
        // pay_result 0 is written before the helper returns, and the result screen then opens with
        // the id from the JSON order.
        a.getSharedPreferences("result", Context.MODE_PRIVATE).edit().putInt("pay_result", 0).commit();
        shadowOf(a).receiveResult(pay, Activity.RESULT_OK, null);
        assertEquals(order.getLong("id"), Shop.next(a, PayResultActivity.class).getLongExtra("ordId", 0));
    }

    @Test
    public void j95_abandonAsksThenCloses() {
        checkout("扫地机器人", 10);
        // Back shows a confirm dialog instead of closing, and its negative button abandons
        // checkout and finishes the screen.
        a.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
