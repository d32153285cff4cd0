package com.valretia.origin.lottery.moduel.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.CardFootLayoutBinding;
import com.valretia.origin.lottery.databinding.CardHeadLayoutBinding;
import com.valretia.origin.lottery.moduel.model.GetRecord;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.moduel.user.ui.AwardSureActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A tall screen, so the list shows the header, every card and the footer at once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AwardJobsTest {
    private String phone;
    private AwardSureActivity screen;
    private RecyclerView list;

    @Before
    public void user() {
        Shop.server();
        phone = Shop.login(RuntimeEnvironment.getApplication());
    }

    /** Wins a round of the goods named word; its record as the wins list has it. */
    private GetRecord win(String word) {
        Shop.winRound(phone, word);
        return Apis.getRecordServiceApi().postGet(0).toBlocking().last().getResultModel().getData().get(0);
    }

    /** Opens the award details as the wins list does (J106) and waits for the award to show; returns the exchange button. */
    private TextView open(Intent intent) {
        screen = Robolectric.buildActivity(AwardSureActivity.class, intent).setup().get();
        list = screen.findViewById(android.R.id.list);
        Shop.waitFor(() -> ((TextView) screen.findViewById(R.id.get_more)).getText().length() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        CardHeadLayoutBinding head = DataBindingUtil.findBinding(screen.findViewById(R.id.card_content));
        TextView exchange = (TextView) ((android.view.ViewGroup) head.getRoot()).getChildAt(5);
        Shop.waitFor(() -> exchange.getText().length() > 0);
        return exchange;
    }

    private View card(int position) {
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String clip() {
        return ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** J109 + J112 + J110: the award, claimed here as a recharge card; then its card number and password. */
    @Test
    public void j109ClaimCardThenCopyNumberAndPassword() {
        GetRecord record = win("50元话费");
        TextView exchange = open(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        assertEquals("点击领奖", exchange.getText().toString());
        assertEquals("奖品确认", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        exchange.performClick();
        AlertDialog confirm = GetRecordJobsTest.choose(0);
        assertEquals("确定兑换充值卡之后，不能更改", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(screen.findViewById(R.id.get_more).isShown());

        View row = card(1);
        String number = ((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText().toString();
        assertTrue(number, number.matches(".*\\d{12}.*"));
        row.findViewById(R.id.copy_card).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(number.contains(clip()));
        row.findViewById(R.id.look_pwd).performClick();
        Shop.waitFor(() -> card(1).findViewById(R.id.copy_pwd).isShown());
        card(1).findViewById(R.id.copy_pwd).performClick();
        assertTrue(clip().matches("\\d{16}"));
    }

    /** J111: with more than two cards only two show; "查看更多" shows all, "收起" two again. */
    @Test
    public void j111ShowAllCardsOrFewer() {
        GetRecord record = win("购物卡");
        Apis.getPrizeApi().getExchangeCardApi(record.getId()).toBlocking().first();
        open(new Intent().putExtra("id", record.getId()));
        TextView more = screen.findViewById(R.id.get_more);
        Shop.waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(more.isShown());
        assertEquals("查看更多", more.getText().toString());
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
        open(new Intent().putExtra("id", record.getId()).putExtra("get", record));
        screen.findViewById(R.id.msg).performClick();
        Shop.waitFor(() -> true);
        android.app.DialogFragment sheet = (android.app.DialogFragment) screen.getFragmentManager().findFragmentByTag("tag");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getView().findViewById(R.id.share_wx).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        Shop.waitFor(() -> !sheet.isAdded());

        CardFootLayoutBinding foot = DataBindingUtil.findBinding(screen.findViewById(R.id.get_more));
        foot.shareText.performClick();
        Intent post = shadowOf(screen).getNextStartedActivity();
        assertEquals(PublishActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(record.getId(), post.getLongExtra("id", 0));
        shadowOf(screen).receiveResult(post, Activity.RESULT_OK, new Intent().putExtra("shareState", 1));

        screen.findViewById(R.id.card_content).performClick();
        Intent help = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(12, help.getIntExtra("type", 0));
        screen.findViewById(R.id.continue_join).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("index", -1));

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(0, shadowOf(screen).getResultIntent().getIntExtra("exchangeState", -1));
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("shareState", -1));
    }
}
