package com.valretia.origin.lottery.moduel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.GetRecordListLayoutBinding;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.moduel.user.ui.AwardSureActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetRecordJobsTest {
    private String phone;
    private GetRecordActivity screen;

    @Before
    public void user() {
        Shop.server();
        phone = Shop.login(RuntimeEnvironment.getApplication());
    }

    /** Opens my wins and returns the binding of the newest win's row. */
    private GetRecordListLayoutBinding open(Intent intent) {
        screen = Robolectric.buildActivity(GetRecordActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(android.R.id.list);
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Picks option index of the exchange dialog and confirms it; returns the dialog that follows, if any. */
    static AlertDialog choose(int index) {
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = options.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        options.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> true);
        return ShadowDialog.getLatestDialog() != options ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /** J104 + J106 + J107: my wins list; the row opens the award details, the share button the post editor. */
    @Test
    public void j104ListWinsOpenAwardAndPublish() {
        Shop.winRound(phone, "50元话费");
        GetRecordListLayoutBinding row = open(new Intent());
        assertEquals("中奖记录", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("50元话费充值卡", row.commodityNameView.getText().toString());
        assertEquals("50", row.buyNumberView.getText().toString());
        assertTrue(row.luckCodeView.getText().toString().startsWith("1000"));
        assertTrue(row.statusHintView.isShown());
        assertFalse(row.statusView.isShown());
        assertTrue(row.shareButton.isShown());

        row.recordLayout.performClick();
        Intent award = shadowOf(screen).getNextStartedActivity();
        assertEquals(AwardSureActivity.class.getName(), award.getComponent().getClassName());
        GetRecord record = (GetRecord) award.getSerializableExtra("get");
        assertEquals(record.getId(), award.getLongExtra("id", 0));
        shadowOf(screen).receiveResult(award, Activity.RESULT_OK, new Intent().putExtra("exchangeState", 1).putExtra("shareState", 0));
        Shop.waitFor(() -> row.statusView.isShown() && !row.statusHintView.isShown());

        row.shareButton.performClick();
        Intent publish = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals(record.getId(), publish.getLongExtra("id", 0));
        shadowOf(screen).receiveResult(publish, Activity.RESULT_OK, new Intent().putExtra("shareState", 1));
        Shop.waitFor(() -> !row.shareButton.isShown());
    }

    /** J105: claim as coins: options from the win, confirm "能兑换50金币", then the award details. */
    @Test
    public void j105ClaimAsGoldCoins() {
        Shop.winRound(phone, "50元话费");
        GetRecordListLayoutBinding row = open(new Intent());
        row.statusHintView.performClick();
        AlertDialog confirm = choose(1);
        assertEquals("能兑换50金币", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        Intent award = shadowOf(screen).getNextStartedActivity();
        assertEquals(AwardSureActivity.class.getName(), award.getComponent().getClassName());
        assertNull(award.getSerializableExtra("get"));
        row.statusHintView.performClick();
        choose(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "该奖品已兑换".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** J105 + J133: ship to an address: pick it in GetAddressActivity (one must be selected), then the prize is sent there. */
    @Test
    public void j105j133ShipToPickedAddress() {
        JsonObject address = new JsonObject();
        address.addProperty("address", "北京市海淀区1号");
        address.addProperty("phone", phone);
        address.addProperty("receiverName", "张三");
        address.addProperty("state", 0);
        Apis.getAddressApi().postAddAddress(address).toBlocking().first();
        Shop.winRound(phone, "坚果");
        GetRecordListLayoutBinding row = open(new Intent());
        row.statusHintView.performClick();
        assertNull(choose(0));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(GetAddressActivity.class.getName(), pick.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(GetAddressActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(android.R.id.list);
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        picker.findViewById(R.id.address_finish).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        first.performClick();
        picker.findViewById(R.id.address_finish).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals(pick.getLongExtra("goodsId", 0), picked.getLongExtra("goodsId", 0));

        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AwardSureActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("张三", Apis.getPrizeApi().getAwardApi(picked.getLongExtra("goodsId", 0)).toBlocking().first()
                .getData().getContactName());
    }

    /** J108: no wins: the empty view's button goes to the high win-rate zone and closes the screen. */
    @Test
    public void j108NoWinsLeadToHighWinRateZone() {
        screen = Robolectric.buildActivity(GetRecordActivity.class).setup().get();
        Shop.waitFor(() -> screen.findViewById(R.id.to_high) != null);
        screen.findViewById(R.id.to_high).performClick();
        assertTrue(screen.isFinishing());
        Shop.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String next = shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.endsWith("HighGetActivity") || next.endsWith("DetailActivity"));
    }

    /** J137: opened with currentTime + goodsName, the wins screen shows "you won"; its button opens the post editor. */
    @Test
    public void j137YouWonDialogLeadsToPublish() {
        screen = Robolectric.buildActivity(GetRecordActivity.class,
                new Intent().putExtra("currentTime", "2026-12-16 21:00").putExtra("goodsName", "50元话费充值卡")).setup().get();
        android.app.DialogFragment won = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("Tag");
        View view = won.getView();
        assertEquals("2026-12-16 21:00", ((TextView) view.findViewById(R.id.currentTime)).getText().toString());
        assertEquals("50元话费充值卡", ((TextView) view.findViewById(R.id.goods_name)).getText().toString());
        view.findViewById(R.id.show_record).performClick();
        assertEquals(PublishActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Shop.waitFor(() -> true);
        assertFalse(won.isAdded());
    }
}
