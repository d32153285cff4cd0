/*
 * Exercises the Me tab (AccountFragment) inside MainTabActivity against the server that
 * Shop.server starts before each test. openMe builds the main screen, selects the fifth tab and
 * keeps the fragment's view in me. tap clicks a view there, asserts which activity the click
 * started and returns that intent for checks on its extras. The tests cover the logged-in summary,
 * the logged-out buttons and their login result, the menu entries that need a login, and the
 * settings icon.
 */
package com.valretia.origin.lottery.moduel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.AccountLayoutBinding;
import com.valretia.origin.lottery.moduel.account.ui.AccountFragment;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.account.ui.RegisterActivity;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.IncomeActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.MeMessageActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;
import com.valretia.origin.lottery.moduel.setting.ui.SettingActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.suggestion.ui.SuggestionActivity;
import com.valretia.origin.lottery.moduel.user.ui.AddressActivity;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Both fields are set by openMe and read by tap, so each test calls openMe before tapping
     * anything.
     */
    private MainTabActivity main;
    private View me;

    @Before
    public void server() {
        Shop.server();
    }

    private void openMe() {
        // Index 4 of tab_bar is the fifth tab; idling the main looper lets the fragment switch
        // finish before its view is looked up.
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        me = main.findFragment(AccountFragment.class).getView();
    }

    /**
     * Clicks, drains the main looper so posted work runs, then takes the next intent the shadow
     * recorded. If the click started nothing, next is null and the test fails on getComponent.
     */
    private Intent tap(int id, Class<?> screen) {
        me.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void j63LoggedInShowsSummaryFromServer() {
        // Shop.login returns the phone now logged in on the server; the 7 gold is credited before
        // the tab opens, so the summary the tab loads already includes it.
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        Shop.server().addGold(phone, 7);
        openMe();
        AccountLayoutBinding b = DataBindingUtil.findBinding(me);
        // The summary loads asynchronously, so the test waits for a name before checking which
        // layout is shown.
        Shop.waitFor(() -> b.nameText.getText().length() > 0);
        assertTrue(me.findViewById(R.id.me_login_layout).isShown());
        assertFalse(me.findViewById(R.id.me_no_login).isShown());
        // The name is the phone masked as its first three digits, four stars, then everything from
        // the eighth character on; for example 13812345678 shows as 138****5678.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), b.nameText.getText().toString());
        assertEquals("7", b.goldText.getText().toString());
        // The unread count is the second child of account_message; it loads on its own, so the
        // test polls until it reads 1.
        TextView count = (TextView) ((ViewGroup) me.findViewById(R.id.account_message)).getChildAt(1);
        Shop.waitFor(() -> count.getText().toString().equals("1"));
    }

    @Test
    public void j64LoggedOutShowsLoginAndRegisterButtons() {
        openMe();
        assertTrue(me.findViewById(R.id.me_no_login).isShown());
        assertFalse(me.findViewById(R.id.me_login_layout).isShown());
        // The register button passes action 1 to RegisterActivity.
        assertEquals(1, tap(R.id.me_register_button, RegisterActivity.class).getIntExtra("action", 0));
        Intent login = tap(R.id.me_login_button, LoginActivity.class);

        // LoginActivity answers RESULT_OK without data once the server has logged the user in.
        Shop.login(main);
        // The result goes to main as if LoginActivity had returned; idling lets the tab switch to
        // the logged-in layout.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(me.findViewById(R.id.me_login_layout).isShown());
        assertFalse(me.findViewById(R.id.me_no_login).isShown());
    }

    @Test
    public void j65MenuEntriesBehindTheLoginGate() {
        openMe();
        // Nine entries that, while logged out, each open LoginActivity with the toast 请登录....
        // ShadowToast is reset per entry so the toast checked is the one from this click; login
        // keeps the last login intent so it can be answered later.
        int[] gated = {R.id.five_GetRecord_LinearLayout, R.id.five_indiana_record_LinearLayout,
                R.id.five_my_redpackage_LinearLayout, R.id.five_opinion_income_LinearLayout,
                R.id.five_opinion_write_LinearLayout, R.id.five_my_sharelist_LinearLayout,
                R.id.five_address_LinearLayout, R.id.five_user_LinearLayout, R.id.five_message_LinearLayout};
        Intent login = null;
        for (int id : gated) {
            ShadowToast.reset();
            login = tap(id, LoginActivity.class);
            assertEquals("请登录...", ShadowToast.getTextOfLatestToast());
        }
        // These three entries work without a login; the service entry opens a web page with the
        // title 联系客服 and type 3.
        tap(R.id.account_message, MessageCenterActivity.class);
        tap(R.id.five_opinion_back_LinearLayout, SuggestionActivity.class);
        Intent web = tap(R.id.five_contact_service_LinearLayout, WebActivity.class);
        assertEquals("联系客服", web.getStringExtra("title"));
        assertEquals(3, web.getIntExtra("type", 0));

        // After the server login, returning RESULT_OK to the last login request lets each formerly
        // gated entry open its own screen.
        Shop.login(main);
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new Intent());
        tap(R.id.five_GetRecord_LinearLayout, GetRecordActivity.class);
        tap(R.id.five_indiana_record_LinearLayout, IndianaRecordActivity.class);
        tap(R.id.five_my_redpackage_LinearLayout, RedPacketActivity.class);
        tap(R.id.five_opinion_income_LinearLayout, IncomeActivity.class);
        // The bound-phone screen gets type 2 and the share list gets type 1.
        assertEquals(2, tap(R.id.five_opinion_write_LinearLayout, BoundPhoneActivity.class).getIntExtra("type", 0));
        assertEquals(1, tap(R.id.five_my_sharelist_LinearLayout, ShareListActivity.class).getIntExtra("type", 0));
        tap(R.id.five_address_LinearLayout, AddressActivity.class);
        tap(R.id.me_img, MeMessageActivity.class);
        // Seeds a session value in CookiePersistence, then taps the message entry and checks that
        // the value is still there afterwards.
        main.getSharedPreferences("CookiePersistence", 0).edit().putString("session", "kept").commit();
        me.findViewById(R.id.five_message_LinearLayout).performClick();
        assertEquals("kept", main.getSharedPreferences("CookiePersistence", 0).getString("session", null));
    }

    @Test
    public void j66SettingsIconOpensSettings() {
        Shop.login(RuntimeEnvironment.getApplication());
        openMe();
        // The settings icon is the first child of frame_layout; because the login happened before
        // the tab opened, the intent carries isLogin true.
        View icon = ((ViewGroup) me.findViewById(R.id.frame_layout)).getChildAt(0);
        icon.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLogin", false));
    }
}
