package com.valretia.origin.lottery.moduel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import org.junit.Before;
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
    private LotteryServer server;
    private Application app;

    @Before
    public void start() {
        server = Shop.server();
        app = RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(TextView v, String s) {
        idle();
        v.setText(s);
        idle();
    }

    private LoginLayoutBinding openLogin(String user, String pwd) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginLayoutBinding b = Shop.binding(a);
        if (user != null) {
            type(b.username, user);
            type(b.password, pwd);
        }
        return b;
    }

    private static Activity of(View v) {
        return (Activity) v.getContext();
    }

    private static String newPhone() {
        return String.format("138%08d", System.nanoTime() / 1000 % 100000000L);
    }

    /** Fills the register form with a fresh phone, the shown captcha and the SMS code sent for it. */
    private String fillRegister(ActivityRegisterBinding b) {
        Shop.waitFor(() -> ((ImageView) b.clearAccountImage).getDrawable() != null);
        String phone = newPhone();
        type(b.accountEdit, phone);
        type(b.pwdEdit, "secret1");
        type(b.codesEdit, server.lastCaptcha());
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);
        b.getCodeText.performClick();
        Shop.waitFor(() -> server.lastSms(phone) != null);
        type(b.msgCodeEdit, server.lastSms(phone));
        return phone;
    }

    @Test
    public void j78j81PasswordLoginRemembersUntilUnticked() {
        String phone = Shop.login(app);
        SharedPreferencesUtil.exitLoad(app);
        LoginLayoutBinding b = openLogin(null, null);
        assertFalse(b.loginButton.isEnabled());
        type(b.username, phone);
        assertFalse(b.loginButton.isEnabled());
        type(b.password, "secret1");
        assertTrue(b.loginButton.isEnabled());
        b.rememberCheckBox.performClick();
        b.loginButton.performClick();
        Activity a = of(b.loginButton);
        Shop.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("登录成功", toast());
        assertTrue(SharedPreferencesUtil.isLoad(app));
        assertEquals(1, SharedPreferencesUtil.getState(app));
        List<Admin> rows = DataSupport.findAll(Admin.class);
        assertEquals(1, rows.size());
        assertEquals(phone, rows.get(0).getName());
        assertEquals("secret1", rows.get(0).getPwd());

        LoginLayoutBinding again = openLogin(null, null);
        assertEquals(phone, again.username.getText().toString());
        assertEquals("secret1", again.password.getText().toString());
        assertTrue(again.rememberCheckBox.isChecked());
        assertTrue(again.loginButton.isEnabled());
        again.rememberCheckBox.performClick();
        assertTrue(DataSupport.findAll(Admin.class).isEmpty());
    }

    @Test
    public void j78j79WrongPasswordsThenCaptchaRowAndRefresh() {
        String phone = Shop.login(app);
        SharedPreferencesUtil.exitLoad(app);
        LoginLayoutBinding b = openLogin(phone, "wrong99");
        Activity a = of(b.loginButton);
        for (int i = 0; i < 2; i++) {
            int shown = ShadowToast.shownToastCount();
            b.loginButton.performClick();
            Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals("账号或密码错误", toast());
            assertEquals(View.GONE, ((View) b.avatarImage.getParent()).getVisibility());
        }
        b.loginButton.performClick();
        Shop.waitFor(() -> b.avatarImage.getDrawable() != null);
        assertEquals(View.VISIBLE, ((View) b.avatarImage.getParent()).getVisibility());
        assertFalse(a.isFinishing());
        assertFalse(SharedPreferencesUtil.isLoad(app));
        Drawable first = b.avatarImage.getDrawable();
        a.findViewById(R.id.login_replace_code).performClick();
        Shop.waitFor(() -> b.avatarImage.getDrawable() != first);
        assertNotNull(server.lastCaptcha());
    }

    @Test
    public void j80j87SocialLoginReportsFailureFromStandIn() {
        LoginLayoutBinding b = openLogin(null, null);
        Activity login = of(b.loginButton);
        for (int id : new int[] {R.id.login_qq, R.id.login_wechat}) {
            login.findViewById(id).performClick();
            idle();
            assertFalse(login.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        for (int id : new int[] {R.id.register_qq, R.id.register_wechat}) {
            reg.findViewById(id).performClick();
            idle();
            assertFalse(reg.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        }
        assertFalse(SharedPreferencesUtil.isLoad(app));
    }

    @Test
    public void j82ToolbarRegisterOpensRegistration() {
        LoginLayoutBinding b = openLogin(null, null);
        Activity a = of(b.loginButton);
        a.findViewById(R.id.msg).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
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

        String captcha = server.lastCaptcha();
        type(b.codesEdit, captcha.equals("0000") ? "1111" : "0000");
        Shop.waitFor(() -> "图形验证码错误".equals(toast()));
        assertEquals(View.GONE, b.codeLayout.getVisibility());
        type(b.codesEdit, captcha);
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);
        type(b.codesEdit, captcha.substring(0, 3));
        assertEquals(View.GONE, b.codeLayout.getVisibility());
        type(b.codesEdit, captcha);
        Shop.waitFor(() -> b.codeLayout.getVisibility() == View.VISIBLE);

        type(b.accountEdit, "1380000");
        b.getCodeText.performClick();
        assertEquals("电话号码输入不正确", toast());
        String phone = newPhone();
        type(b.accountEdit, phone);
        b.getCodeText.performClick();
        Shop.waitFor(() -> server.lastSms(phone) != null);
        assertFalse(b.getCodeText.isEnabled());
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
        String phone = fillRegister(b);
        String[][] cases = {
                {"", "secret1", "账号密码不能为空"}, {phone, "", "账号密码不能为空"},
                {"1380000", "secret1", "手机号码输入不正确"}, {phone, "12345", "密码不能小于6位"}};
        for (String[] c : cases) {
            type(b.accountEdit, c[0]);
            type(b.pwdEdit, c[1]);
            b.registerButton.performClick();
            assertEquals(c[2], toast());
        }
        type(b.accountEdit, phone);
        type(b.pwdEdit, "secret1");
        String sms = b.msgCodeEdit.getText().toString();
        String captcha = b.codesEdit.getText().toString();
        type(b.codesEdit, "12");
        b.registerButton.performClick();
        assertEquals("验证码输入错误", toast());
        type(b.codesEdit, captcha);
        type(b.msgCodeEdit, "");
        b.registerButton.performClick();
        assertEquals("验证码不能为空", toast());
        assertFalse(a.isFinishing());

        type(b.msgCodeEdit, sms);
        b.registerButton.performClick();
        Shop.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getIntExtra("type", 0) > 0);
        assertTrue(SharedPreferencesUtil.isLoad(app));
        assertEquals(2, SharedPreferencesUtil.getState(app));
    }

    @Test
    public void j135RegisterFromMeTabShowsRedPacketThenPromoterPrompt() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        idle();
        main.findViewById(R.id.me_register_button).performClick();
        Intent toRegister = shadowOf(main).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        fillRegister(Shop.binding(reg));
        reg.findViewById(R.id.register_button).performClick();
        Shop.waitFor(reg::isFinishing);
        int amount = shadowOf(reg).getResultIntent().getIntExtra("type", 0);
        shadowOf(main).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(reg).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.me_login_layout).getVisibility());

        RedPacketDialog dialog = (RedPacketDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(String.valueOf(amount), ((TextView) dialog.findViewById(R.id.red_dialog_text)).getText().toString());
        dialog.findViewById(R.id.btn_close).performClick();
        idle();
        assertFalse(dialog.isShowing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(null, prompt);
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BoundPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
    }
}
