/*
 * Robolectric tests for the wins list, the award details screen and the screens they start: the
 * address picker, the post editor, phone binding, the web page and the main tabs. Each test makes
 * a win with Shop.winRound for the phone that Shop.login returned, opens a screen and waits for
 * its rows to bind. It follows each intent the screen starts with next and feeds replies back
 * through receiveResult. Server state is checked with blocking Apis calls. The award helper sets
 * the award and list fields, and the card and clip helpers read them, so award must run first.
 * openPicker sets picker.
 */
package com.valretia.origin.lottery.moduel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.CardFootLayoutBinding;
import com.valretia.origin.lottery.databinding.GetRecordListLayoutBinding;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.moduel.user.ui.AwardSureActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetAddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** My wins (§26) and award details (§27); a tall screen shows a whole award list at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class WinsJobsTest {
    /**
     * Returned by Shop.login; used to create wins, as the phone in the address that openPicker
     * adds, and for unbinding.
     */
    private String phone;
    private GetRecordActivity screen;
    /**
     * award and list are set only by award(); picker only by openPicker().
     */
    private AwardSureActivity award;
    private Activity picker;
    private RecyclerView list;

    @Before
    public void user() {
        Shop.server();
        phone = Shop.login(RuntimeEnvironment.getApplication());
    }

    /** Opens my wins (intent: the caller's extras) and returns the newest win's row. */
    private GetRecordListLayoutBinding open(Intent intent) {
        // The list declared below is local to open; the list field is left to award().
        screen = Robolectric.buildActivity(GetRecordActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(android.R.id.list);
        Shop.settle(); // the cached copy (maybe another user's list) comes first, then this user's
        // Waits until position 0 has both a view holder and a data binding, since a holder can
        // exist before its binding is available.
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView) != null);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
    }

    /**
     * Each call removes one started intent from the queue, so calls must follow the order in which
     * the screen started activities.
     */
    private Intent next(Activity from, Class<?> screenClass) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screenClass.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Wins a round of the goods named word; its record as the wins list has it. */
    private GetRecord win(String word) {
        // Reads page 0 of the wins list through the API, blocking on its last emission, and takes
        // item 0.
        Shop.winRound(phone, word);
        return Apis.getRecordServiceApi().postGet(0).toBlocking().last().getResultModel().getData().get(0);
    }

    /** Opens the award details as the wins list does (J106); returns the header: 1 name, 2 my count, 5 exchange. */
    private ViewGroup award(Intent intent) {
        award = Robolectric.buildActivity(AwardSureActivity.class, intent).setup().get();
        list = award.findViewById(android.R.id.list);
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        ViewGroup head = (ViewGroup) DataBindingUtil.findBinding(award.findViewById(R.id.card_content)).getRoot();
        // The exchange button's text is filled only after the award data loads, so non-empty text
        // marks the header as ready.
        Shop.waitFor(() -> ((TextView) head.getChildAt(5)).getText().length() > 0);
        return head;
    }

    private View card(int position) {
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the clipboard text through the award screen's context, so it needs award() to have
     * run.
     */
    private String clip() {
        return ((ClipboardManager) award.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** J104 + J106 + J107: my wins; the row opens the award details, the share button the post editor; results update the row. */
    @Test
    public void j104ListWinsOpenAwardAndPublish() {
        Shop.winRound(phone, "50元话费");
        GetRecordListLayoutBinding row = open(new Intent());
        assertEquals("中奖记录", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("50元话费充值卡", row.commodityNameView.getText().toString());
        assertEquals("50", row.buyNumberView.getText().toString());
        // The lucky code is an 8-digit number starting with 1.
        assertTrue(row.luckCodeView.getText().toString().matches("1\\d{7}"));
        // An unclaimed win shows the claim hint instead of the status, plus the share button.
        assertTrue(row.statusHintView.isShown() && !row.statusView.isShown() && row.shareButton.isShown());

        row.recordLayout.performClick();
        Intent award = next(screen, AwardSureActivity.class);
        // The intent carries the whole record as "get" and its id separately as "id".
        GetRecord record = (GetRecord) award.getSerializableExtra("get");
        assertEquals(record.getId(), award.getLongExtra("id", 0));
        // Replying with exchangeState 1 turns the row from the claim hint to the status view;
        // shareState 0 keeps the share button.
        shadowOf(screen).receiveResult(award, Activity.RESULT_OK, new Intent().putExtra("exchangeState", 1).putExtra("shareState", 0));
        Shop.waitFor(() -> row.statusView.isShown() && !row.statusHintView.isShown());

        row.shareButton.performClick();
        Intent publish = next(screen, PublishActivity.class);
        assertEquals(record.getId(), publish.getLongExtra("id", 0));
        // shareState 1 in the post editor's reply hides the share button.
        shadowOf(screen).receiveResult(publish, Activity.RESULT_OK, new Intent().putExtra("shareState", 1));
        Shop.waitFor(() -> !row.shareButton.isShown());
    }

    /** J105: claim as coins: the win's options, confirm "能兑换50金币", award details by id; a second claim is refused. */
    @Test
    public void j105ClaimAsGoldCoins() {
        Shop.winRound(phone, "50元话费");
        GetRecordListLayoutBinding row = open(new Intent());
        row.statusHintView.performClick();
        // Shop.choose is given an option index and returns the confirmation that follows; here
        // index 1 is the coin option for this prize.
        AlertDialog confirm = Shop.choose(1);
        assertEquals("能兑换50金币", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a coin claim the award details are opened by id alone, without the "get" record.
        assertNull(next(screen, AwardSureActivity.class).getSerializableExtra("get"));
        row.statusHintView.performClick();
        // Claiming the same win again is refused by the server toast, not by the row.
        Shop.choose(1).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "该奖品已兑换".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Adds the user's address of 张三, then opens the address picker that pick starts; returns its first row. */
    private View openPicker(Intent pick) {
        JsonObject address = new JsonObject();
        address.addProperty("address", "北京市海淀区1号");
        address.addProperty("phone", phone);
        address.addProperty("receiverName", "张三");
        // Adds the address through the API, blocking until it is saved, before the picker loads.
        Apis.getAddressApi().postAddAddress(address).toBlocking().first();
        picker = Robolectric.buildActivity(GetAddressActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(android.R.id.list);
        // Waits for both data in the adapter and a bound row 0, as the adapter can hold data
        // before the row is laid out.
        Shop.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** J105 + J133: ship to an address picked in GetAddressActivity (one must be selected); the prize goes there. */
    @Test
    public void j105j133ShipToPickedAddress() {
        Shop.winRound(phone, "坚果");
        open(new Intent()).statusHintView.performClick();
        // For this prize, option 0 starts the picker with no confirmation dialog, so choose
        // returns null.
        assertNull(Shop.choose(0));
        Intent pick = next(screen, GetAddressActivity.class);

        View first = openPicker(pick);
        // The new address starts selected, so this first click deselects it and finishing is
        // refused; the second click selects it again.
        first.performClick();
        picker.findViewById(R.id.address_finish).performClick();
        assertEquals("请先选择收货地址", ShadowToast.getTextOfLatestToast());
        first.performClick();
        picker.findViewById(R.id.address_finish).performClick();
        assertTrue(picker.isFinishing());
        Intent picked = shadowOf(picker).getResultIntent();
        // The goodsId the wins screen put in the pick intent must come back in the picker's
        // result.
        long winId = pick.getLongExtra("goodsId", 0);
        assertEquals(winId, picked.getLongExtra("goodsId", 0));

        // Delivering the picker's result makes the wins screen claim the prize and then open the
        // award details.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, picked);
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        next(screen, AwardSureActivity.class);
        assertEquals("张三", Apis.getPrizeApi().getAwardApi(winId).toBlocking().first().getData().getContactName());
    }

    /** J112: from the award details, ship to a picked address; the award reloads with that contact. */
    @Test
    public void j112ClaimByAddressFromAward() {
        GetRecord record = win("坚果");
        ViewGroup head = award(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        // Child 5 is the exchange button; option 0 again goes straight to the picker.
        head.getChildAt(5).performClick();
        assertNull(Shop.choose(0));
        Intent pick = next(award, GetAddressActivity.class);
        // No row click: the preselected address is enough for finish to succeed.
        openPicker(pick); // the default address comes selected
        picker.findViewById(R.id.address_finish).performClick();
        shadowOf(award).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Child 17 of the header shows the contact name once the award reloads after the claim.
        Shop.waitFor(() -> "张三".equals(((TextView) head.getChildAt(17)).getText().toString()));
        assertEquals("张三", Apis.getPrizeApi().getAwardApi(record.getId()).toBlocking().first().getData().getContactName());
    }

    /** J112 rule: without a bound phone, the exchange button asks to bind one and offers no options. */
    @Test
    public void j112UnboundPhoneIsAskedToBindFirst() {
        GetRecord record = win("50元话费");
        // The phone is unbound after the win exists but before the details open, so only the claim
        // step is affected.
        Shop.server().unbindPhone(phone);
        ViewGroup head = award(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        head.getChildAt(5).performClick();
        Shop.waitFor(() -> "请先绑定手机号码,以方便领取奖品".equals(ShadowToast.getTextOfLatestToast()));
        // The bind screen is started with type 1.
        assertEquals(1, next(award, BoundPhoneActivity.class).getIntExtra("type", 0));
    }

    /** J108: no wins: the empty view's button closes the screen and opens the high win-rate zone. */
    @Test
    public void j108NoWinsLeadToHighWinRateZone() {
        // No winRound here, so the list is empty and the empty view's to_high button appears.
        screen = Robolectric.buildActivity(GetRecordActivity.class).setup().get();
        Shop.waitFor(() -> screen.findViewById(R.id.to_high) != null);
        screen.findViewById(R.id.to_high).performClick();
        assertFalse(screen.isFinishing()); // it stays until the zone's reply has opened the next screen
        // peek waits without removing the intent, so next can still check and take it.
        Shop.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        next(screen, HighGetActivity.class);
        assertTrue(screen.isFinishing());
    }

    /** J137: opened with currentTime + goodsName (push J2), the screen shows "you won"; its button opens the post editor. */
    @Test
    public void j137YouWonDialogLeadsToPublish() {
        // Both extras are needed for the screen to show the dialog fragment found under tag "Tag".
        screen = Robolectric.buildActivity(GetRecordActivity.class,
                new Intent().putExtra("currentTime", "2026-12-16 21:00").putExtra("goodsName", "50元话费充值卡")).setup().get();
        android.app.DialogFragment won = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("Tag");
        View view = won.getView();
        assertEquals("2026-12-16 21:00", ((TextView) view.findViewById(R.id.currentTime)).getText().toString());
        assertEquals("50元话费充值卡", ((TextView) view.findViewById(R.id.goods_name)).getText().toString());
        view.findViewById(R.id.show_record).performClick();
        next(screen, PublishActivity.class);
        // The dialog is removed after its button starts the post editor.
        Shop.waitFor(() -> !won.isAdded());
    }

    /** J109 + J112 + J110: the award, claimed here as a recharge card; then its card number and password. */
    @Test
    public void j109ClaimCardThenCopyNumberAndPassword() {
        GetRecord record = win("50元话费");
        ViewGroup head = award(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        assertEquals("50元话费充值卡", ((TextView) head.getChildAt(1)).getText().toString());
        assertEquals("50", ((TextView) head.getChildAt(2)).getText().toString());
        TextView exchange = (TextView) head.getChildAt(5);
        // An unclaimed award's button reads "点击领奖".
        assertEquals("点击领奖", exchange.getText().toString());
        assertEquals("奖品确认", ((TextView) award.findViewById(R.id.toolbar_title)).getText().toString());
        exchange.performClick();
        // For a recharge card, option 0 leads to a confirmation warning that the claim can't be
        // changed.
        AlertDialog confirm = Shop.choose(0);
        assertEquals("确定兑换充值卡之后，不能更改", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the claim the list reaches 3 items and the "more" footer stays hidden at that
        // count.
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(award.findViewById(R.id.get_more).isShown());

        View row = card(1);
        // Child 0 of the card row shows text containing the 12-digit number that copy_card puts on
        // the clipboard.
        String number = ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
        row.findViewById(R.id.copy_card).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clip().matches("\\d{12}") && number.contains(clip()));
        row.findViewById(R.id.look_pwd).performClick();
        // The row is fetched again because revealing the password can rebind it; the password
        // copied is 16 digits.
        Shop.waitFor(() -> card(1).findViewById(R.id.copy_pwd).isShown());
        card(1).findViewById(R.id.copy_pwd).performClick();
        assertTrue(clip().matches("\\d{16}"));
    }

    /** J111: with more than two cards only two show; "查看更多" shows all, "收起" two again. */
    @Test
    public void j111ShowAllCardsOrFewer() {
        GetRecord record = win("购物卡");
        // Claims the card through the API first, so the details open already claimed, by id only.
        Apis.getPrizeApi().getExchangeCardApi(record.getId()).toBlocking().first();
        award(new Intent().putExtra("id", record.getId()));
        TextView more = award.findViewById(R.id.get_more);
        // The list is 4 items collapsed and 6 expanded, and the footer's text toggles between
        // "查看更多" and "收起".
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(more.isShown() && "查看更多".equals(more.getText().toString()));
        more.performClick();
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals("收起", more.getText().toString());
        more.performClick();
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("查看更多", more.getText().toString());
    }

    /** J113 + J136 + J114: share sheet (the social stand-in fails), post, card help, continue; back returns the states. */
    @Test
    public void j113ShareSheetPostHelpContinueAndReturn() {
        GetRecord record = win("50元话费");
        award(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        award.findViewById(R.id.msg).performClick();
        Shop.waitFor(() -> true);
        // This sheet is registered under lowercase "tag", unlike the "Tag" of the won dialog.
        android.app.DialogFragment sheet = (android.app.DialogFragment) award.getFragmentManager().findFragmentByTag("tag");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getView().findViewById(R.id.share_wx).performClick();
        // Sharing to this target fails in the test environment, and the sheet closes afterwards.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        Shop.waitFor(() -> !sheet.isAdded());

        // The footer's binding is reached through its get_more view.
        CardFootLayoutBinding foot = DataBindingUtil.findBinding(award.findViewById(R.id.get_more));
        foot.shareText.performClick();
        Intent post = next(award, PublishActivity.class);
        assertEquals(record.getId(), post.getLongExtra("id", 0));
        shadowOf(award).receiveResult(post, Activity.RESULT_OK, new Intent().putExtra("shareState", 1));

        award.findViewById(R.id.card_content).performClick();
        // The card help opens the web screen with type 12, and continue opens the main tabs at
        // index 0.
        assertEquals(12, next(award, WebActivity.class).getIntExtra("type", 0));
        award.findViewById(R.id.continue_join).performClick();
        assertEquals(0, next(award, MainTabActivity.class).getIntExtra("index", -1));

        award.onBackPressed();
        assertTrue(award.isFinishing() && shadowOf(award).getResultCode() == Activity.RESULT_OK);
        // Back finishes with RESULT_OK and reports exchangeState 0 because nothing was claimed,
        // and shareState 1 from the post reply.
        assertEquals(0, shadowOf(award).getResultIntent().getIntExtra("exchangeState", -1));
        assertEquals(1, shadowOf(award).getResultIntent().getIntExtra("shareState", -1));
    }
}
