/*
 * Drives LoginActivity, RegisterActivity and the registration path from the Me tab against the
 * LotteryServer returned by Shop.server, which also reports the last captcha and SMS code it
 * issued. Shop.type fills fields, Shop.toast reads the latest toast, and Shop.waitFor polls until
 * asynchronous results arrive. Login state is read back through SharedPreferencesUtil and through
 * the LitePal Admin table that remember-me writes. fillRegister follows the order the register
 * form needs: captcha image first, then the correct captcha, which reveals the SMS row, then the
 * SMS code.
 */
package com.valretia.origin.lottery.moduel.account;

import static com.valretia.origin.lottery.Shop.toast;
import static com.valretia.origin.lottery.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.ActivityRegisterBinding;
import com.valretia.origin.lottery.databinding.LoginLayoutBinding;
import com.valretia.origin.lottery.moduel.RedPacketDialog;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.account.ui.RegisterActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.model.Admin;
import com.valretia.origin.utils.SharedPreferencesUtil;
import com.valretia.stubs.server.LotteryServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterJobsTest {
    /**
     * JUnit creates a new instance for each test method, so these initializers, including the
     * Shop.server call, run before every test.
     */
    private final LotteryServer server = Shop.server();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs the tasks posted to the main looper, for example dialogs or screen changes posted by a
     * click.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and sets up a fresh LoginActivity and returns its data binding through Shop.binding.
     */
    private static LoginLayoutBinding openLogin() {
        return Shop.binding(Robolectric.buildActivity(LoginActivity.class).setup().get());
    }

    /**
     * Recovers the activity from one of its views, so tests that hold only a binding can check
     * finishing and results.
     */
    private static Activity of(View v) {
        return (Activity) v.getContext();
    }

    /**
     * Builds an 11-digit number from 138 and the nanosecond clock in microseconds modulo 10^8,
     * zero-padded to eight digits. For example, 123456789012345 ns gives 123456789012 µs, then
     * 56789012, then 13856789012; the value varies between calls.
     */
    private static String newPhone() {
        return String.format("138%08d", System.nanoTime() / 1000 % 100000000L);
    }

    /** Fills the register form with a fresh phone, the shown captcha and the SMS code sent for it. */
    private void fillRegister(ActivityRegisterBinding b) {
        // A drawable on the captcha image means a captcha has been issued, so lastCaptcha is
        // current before it is typed; the SMS row appears only after the correct captcha is
        // entered.
        Shop.waitFor(() -> b.clearAccountImage.getDrawable() != null);
        String phone = newPhone();
        type(b.accountEdit, phone);
        type(b.pwdEdit, "secret1");
        type(b.codesEdit, server.lastCaptcha());
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);
        b.getCodeText.performClick();
        Shop.waitFor(() -> server.lastSms(phone) != null);
        type(b.msgCodeEdit, server.lastSms(phone));
    }

    @Test
    public void j78j81PasswordLoginRemembersUntilUnticked() {
        // Shop.login registers the phone on the server; exitLoad is called before the form opens
        // so that the later isLoad and getState checks reflect this login.
        String phone = Shop.login(app);
        SharedPreferencesUtil.exitLoad(app);
        LoginLayoutBinding b = openLogin();
        // The button stays disabled until both the user name and the password have text.
        assertFalse(b.loginButton.isEnabled());
        type(b.username, phone);
        assertFalse(b.loginButton.isEnabled());
        type(b.password, "secret1");
        assertTrue(b.loginButton.isEnabled());
        // The first click ticks remember; reopening the screen later shows it ticked.
        b.rememberCheckBox.performClick();
        b.loginButton.performClick();
        Activity a = of(b.loginButton);
        Shop.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("登录成功", toast());
        // Password login leaves state 1, while registration leaves state 2.
        assertEquals(1, SharedPreferencesUtil.getState(app));
        assertTrue(SharedPreferencesUtil.isLoad(app));
        List<Admin> rows = DataSupport.findAll(Admin.class);
        // Remember-me stores the phone and the plain password in Admin; the next login screen
        // fills both from it, and unticking the box deletes the rows.
        assertEquals(phone + "/secret1", rows.get(0).getName() + "/" + rows.get(0).getPwd());

        LoginLayoutBinding again = openLogin();
        assertEquals(phone, again.username.getText().toString());
        assertEquals("secret1", again.password.getText().toString());
        assertTrue(again.rememberCheckBox.isChecked() && again.loginButton.isEnabled());
        again.rememberCheckBox.performClick();
        assertTrue(DataSupport.findAll(Admin.class).isEmpty());
    }

    @Test
    public void j78j79ThirdWrongPasswordShowsCaptchaRowWhichRefreshes() {
        String phone = Shop.login(app);
        SharedPreferencesUtil.exitLoad(app);
        LoginLayoutBinding b = openLogin();
        type(b.username, phone);
        type(b.password, "wrong99");
        // The captcha row is the avatar image's parent; it stays GONE through the first two failed
        // attempts.
        View row = (View) b.avatarImage.getParent();
        for (int i = 0; i < 2; i++) {
            // The toast count is taken before the click, so waitFor detects the toast that this
            // attempt produces.
            int shown = ShadowToast.shownToastCount();
            b.loginButton.performClick();
            Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("账号或密码错误", toast());
            assertEquals(View.GONE, row.getVisibility());
        }
        // On the third wrong attempt the captcha row appears and loads an image, while the screen
        // stays open and nothing is logged in; clicking the image fetches a different drawable.
        b.loginButton.performClick();
        Shop.waitFor(() -> b.avatarImage.getDrawable() != null);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertFalse(of(row).isFinishing() || SharedPreferencesUtil.isLoad(app));
        Drawable first = b.avatarImage.getDrawable();
        b.avatarImage.performClick();
        Shop.waitFor(() -> b.avatarImage.getDrawable() != first);
    }

    @Test
    public void j80j87SocialLoginAndRegisterReportStandInFailure() {
        // Index 0 is the login screen with its QQ button and index 1 is the register screen with
        // its WeChat button. After each click the screen must not finish and the latest dialog
        // must not be showing, and nothing ends up logged in.
        Activity[] screens = {of(openLogin().loginButton), Robolectric.buildActivity(RegisterActivity.class).setup().get()};
        int[] buttons = {R.id.login_qq, R.id.register_wechat};
        for (int s = 0; s < 2; s++) {
            screens[s].findViewById(buttons[s]).performClick();
            idle();
            assertFalse(screens[s].isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        }
        assertFalse(SharedPreferencesUtil.isLoad(app));
    }

    @Test
    public void j82ToolbarRegisterOpensRegistration() {
        Activity a = of(openLogin().loginButton);
        // The toolbar view msg opens RegisterActivity and finishes the login screen.
        a.findViewById(R.id.msg).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void j83j84j85CaptchaCheckAndSmsCountdown() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = Shop.binding(a);
        Shop.waitFor(() -> b.clearAccountImage.getDrawable() != null);
        Drawable first = b.clearAccountImage.getDrawable();
        a.findViewById(R.id.register_replace).performClick();
        Shop.waitFor(() -> b.clearAccountImage.getDrawable() != first);

        // Picks a code that surely differs from the captcha: 1111 if the captcha is 0000,
        // otherwise 0000.
        String captcha = server.lastCaptcha();
        type(b.codesEdit, captcha.equals("0000") ? "1111" : "0000");
        Shop.waitFor(() -> "图形验证码错误".equals(toast()));
        assertEquals(View.GONE, b.codeLayout.getVisibility());
        type(b.codesEdit, captcha);
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);
        // Three characters hide the SMS row at once, with no waiting, so the row is re-checked on
        // every edit; retyping the full captcha shows it again.
        type(b.codesEdit, captcha.substring(0, 3));
        assertEquals(View.GONE, b.codeLayout.getVisibility());
        type(b.codesEdit, captcha);
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);

        // A seven-digit number is rejected by the get-code button with a toast, before any SMS is
        // sent.
        type(b.accountEdit, "1380000");
        b.getCodeText.performClick();
        assertEquals("电话号码输入不正确", toast());
        String phone = newPhone();
        type(b.accountEdit, phone);
        b.getCodeText.performClick();
        Shop.waitFor(() -> server.lastSms(phone) != null);
        assertFalse(b.getCodeText.isEnabled());
        // After sending, the button is disabled and shows the remaining seconds, which the pattern
        // accepts from 110 to 129. A second tap toasts the same countdown, and idling the main
        // looper for 121 seconds lets the countdown end and restores the button.
        assertTrue(b.getCodeText.getText().toString().matches("1[12]\\ds"));
        b.getCodeText.performClick();
        assertTrue(toast(), toast().matches("1[12]\\d秒后可发送"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertTrue(b.getCodeText.isEnabled());
        assertEquals("获取验证码", b.getCodeText.getText().toString());
    }

    @Test
    public void j86RegisterChecksThenLogsIn() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding b = Shop.binding(a);
        fillRegister(b);
        String phone = b.accountEdit.getText().toString();
        String captcha = b.codesEdit.getText().toString();
        String sms = b.msgCodeEdit.getText().toString();
        // Each row holds the account, password, captcha, SMS code and the expected toast, with one
        // field bad per row: empty account, seven-digit phone, five-character password,
        // two-character captcha, empty SMS code. The last row leaves the SMS field empty, so it is
        // retyped before the real submission.
        String[][] cases = {{"", "secret1", captcha, sms, "账号密码不能为空"},
                {"1380000", "secret1", captcha, sms, "手机号码输入不正确"}, {phone, "12345", captcha, sms, "密码不能小于6位"},
                {phone, "secret1", "12", sms, "验证码输入错误"}, {phone, "secret1", captcha, "", "验证码不能为空"}};
        for (String[] c : cases) {
            TextView[] fields = {b.accountEdit, b.pwdEdit, b.codesEdit, b.msgCodeEdit};
            for (int i = 0; i < 4; i++) {
                type(fields[i], c[i]);
            }
            b.registerButton.performClick();
            assertEquals(c[4], toast());
        }
        assertFalse(a.isFinishing());
        type(b.msgCodeEdit, sms);
        b.registerButton.performClick();
        Shop.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result carries a positive type, which the Me tab later shows in its red-packet
        // dialog.
        assertTrue(shadowOf(a).getResultIntent().getIntExtra("type", 0) > 0);
        assertTrue(SharedPreferencesUtil.isLoad(app));
        assertEquals(2, SharedPreferencesUtil.getState(app));
    }

    @Test
    public void j135RegisterFromMeTabShowsRedPacketThenPromoterPrompt() {
        // Opens the Me tab and its register button; RegisterActivity is built from the recorded
        // intent, and its result intent is handed back to main through receiveResult.
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        idle();
        main.findViewById(R.id.me_register_button).performClick();
        Intent toRegister = shadowOf(main).getNextStartedActivity();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        fillRegister(Shop.binding(reg));
        reg.findViewById(R.id.register_button).performClick();
        Shop.waitFor(reg::isFinishing);
        Intent result = shadowOf(reg).getResultIntent();
        shadowOf(main).receiveResult(toRegister, Activity.RESULT_OK, result);
        idle();
        assertTrue(main.findViewById(R.id.me_login_layout).isShown());

        // The red-packet dialog shows the type from the register result. Closing it brings up an
        // alert, whose positive button opens BoundPhoneActivity with type 2.
        RedPacketDialog dialog = (RedPacketDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(String.valueOf(result.getIntExtra("type", 0)),
                ((TextView) dialog.findViewById(R.id.red_dialog_text)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing() && !dialog.isShowing());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BoundPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
    }
}
