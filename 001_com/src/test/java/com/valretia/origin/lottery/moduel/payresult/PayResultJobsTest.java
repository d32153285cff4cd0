/*
 * Exercises the payment result screen, opened with a long "ordId" extra, against orders placed
 * through Apis before it opens. start opens the main tabs, calls Shop.server() and Shop.settle(),
 * logs in and adds 100 gold to that user. order posts a two-line order through the balance API
 * (payModeId 1) or the Alipay API (anything else), and open saves one CartCommodity and builds the
 * screen. Tests wait on the result list's item count: 3 rows after a successful purchase (a header
 * plus one per goods line) and 1 when it fails. The failure test also checks that the saved cart
 * row survives.
 */
package com.valretia.origin.lottery.moduel.payresult;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.*;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.PayResultSecondItemBinding;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.model.*;
import com.valretia.origin.lottery.moduel.payresult.ui.PayResultActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Payment result (JOBS §24, J96–J99), opened as the cashier does (extra ordId) over the app's main tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PayResultJobsTest {
    /**
     * The screen under test; set only by open, so row and list must not run before it.
     */
    private PayResultActivity a;
    /**
     * Phone returned by the login in start, reused by Shop.buy in the failure test.
     */
    private String phone;

    @Before
    public void start() {
        Shop.server();
        Robolectric.buildActivity(MainTabActivity.class).setup();
        Shop.settle();
        phone = Shop.login(RuntimeEnvironment.getApplication());
        Shop.server().addGold(phone, 100);
    }

    /** Places an order of 20 shares of the robot vacuum and 5 of the air purifier as the cashier does; returns its answer. */
    private static String order(int payModeId) {
        // Gson parses the unquoted keys leniently. The order is 20 shares of one goods plus 5 of
        // another, 25 in all, within the 100 gold added in start.
        JsonObject body = new Gson().fromJson("{order:{payModeId:" + payModeId + "},caList:[{amount:20,commodityId:" + Shop.current("扫地机器人").getId()
                + "},{amount:5,commodityId:" + Shop.current("空气净化器").getId() + "}]}", JsonObject.class);
        // payModeId 1 goes through the order API, any other value through the Alipay API. Both
        // answers become strings, so callers read them either as a plain number (Long.parseLong)
        // or as a JSON object with an "id" field.
        return String.valueOf(payModeId == 1 ? Apis.getOrderApi().postResult(body).toBlocking().first().getData()
                : Apis.getAlipayApi().getAlipayApi(body).toBlocking().first().getData());
    }

    private void open(long ordId) {
        // One cart row is saved before opening, so the tests can see whether the screen clears the
        // cart: a success leaves 0 rows, a failure keeps 1.
        new CartCommodity().save();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class).putExtra("ordId", ordId);
        a = Robolectric.buildActivity(PayResultActivity.class, in).setup().get();
    }

    private RecyclerView list() {
        return a.findViewById(R.id.pat_result_recycle);
    }

    private View row(int position) {
        return Shop.item(list(), position);
    }

    @Test
    public void j96_j97_j98_boughtRowsWithLuckCodesExpandAndCodesDialog() {
        open(Long.parseLong(order(1)));
        Shop.waitFor(() -> list().getAdapter().getItemCount() == 3);
        assertTrue(Shop.texts(row(0)).contains("参与夺宝记录成功"));
        assertEquals(0, DataSupport.findAll(CartCommodity.class).size());
        // Two HomeLastUpdata rows are expected after success, matching the two goods lines in the
        // order.
        assertEquals(2, DataSupport.findAll(HomeLastUpdata.class).size());
        PayResultSecondItemBinding big = DataBindingUtil.getBinding(row(1));
        assertEquals("扫地机器人", big.commodityNameText.getText().toString());
        // The 20 codes of the large line start collapsed, showing 16.
        assertEquals(16, big.luckRecycle.getAdapter().getItemCount());
        ViewGroup root = (ViewGroup) big.getRoot();
        // The expand toggle is not in the binding, so it is found as the sibling placed just
        // before luckRecycle in the row's root.
        TextView toggle = (TextView) root.getChildAt(root.indexOfChild(big.luckRecycle) - 1);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        toggle.performClick();
        assertEquals(20, big.luckRecycle.getAdapter().getItemCount());
        toggle.performClick();
        assertEquals(16, big.luckRecycle.getAdapter().getItemCount());
        PayResultSecondItemBinding small = DataBindingUtil.getBinding(row(2));
        // The 5-code line shows all five with its detail button gone, while the 20-code line keeps
        // its button visible.
        assertEquals(View.GONE, small.detailButton.getVisibility());
        assertEquals(5, small.luckRecycle.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, big.detailButton.getVisibility());
        big.detailButton.performClick();
        // The detail button opens the codes dialog asynchronously, hence the wait. The dialog
        // shows the count "20" and lists all 20 codes, and luck_code_sure dismisses it.
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("20", ((TextView) dialog.findViewById(R.id.luck_code_num)).getText().toString());
        assertEquals(20, ((RecyclerView) dialog.findViewById(R.id.recyclerView_code)).getAdapter().getItemCount());
        dialog.findViewById(R.id.luck_code_sure).performClick();
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j96_unconfirmedPaymentIsAskedAgainUntilPaid() throws Exception {
        // Alipay orders answer with a JSON object, whose "id" becomes the ordId.
        long id = new JSONObject(order(2)).getLong("id");
        open(id);
        // Seven seconds of main-looper time pass while the order is unpaid, and the list stays
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(0, list().getAdapter().getItemCount());
        Shop.server().markPaid(id);
        // Each wait round moves the clock on by one second, so a repeated status query can run
        // after markPaid and fill the three rows.
        Shop.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return list().getAdapter().getItemCount() == 3;
        });
        assertTrue(Shop.texts(row(0)).contains("参与夺宝记录成功"));
    }

    @Test
    public void j96_roundsSoldOutBeforePaymentReportFailureAndKeepCart() throws Exception {
        long id = new JSONObject(order(2)).getLong("id");
        // Both goods are bought through Shop.buy before this order is marked paid. The screen then
        // shows a single failure row and keeps the cart row.
        Shop.buy(phone, "扫地机器人", 0);
        Shop.buy(phone, "空气净化器", 0);
        Shop.server().markPaid(id);
        open(id);
        Shop.waitFor(() -> list().getAdapter().getItemCount() == 1);
        assertTrue(Shop.texts(row(0)).contains("参与夺宝记录失败"));
        assertEquals(1, DataSupport.findAll(CartCommodity.class).size());
    }

    @Test
    public void j99_lookAtRecordsOrGoOnBuying() {
        open(Long.parseLong(order(1)));
        Shop.waitFor(() -> list().getAdapter().getItemCount() == 3);
        // The look button starts IndianaRecordActivity, while the go-on-buying button only
        // finishes this screen.
        row(0).findViewById(R.id.pay_result_look_btn).performClick();
        Shop.next(a, IndianaRecordActivity.class);
        row(0).findViewById(R.id.pay_result_go_to_buy_btn).performClick();
        assertTrue(a.isFinishing());
    }
}
