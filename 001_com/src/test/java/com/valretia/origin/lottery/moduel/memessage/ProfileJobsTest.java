/*
 * Robolectric tests of the profile screen and the editors it opens, run against the stub server
 * held in a field. profile() builds the screen and waits for its view model data; row reads a
 * row's value text, and tap clicks a view and returns the next for-result start, or null when none
 * was made. BoundPhoneActivity serves several forms chosen by the int extra type (0 QQ, 1 bind
 * phone, 2 promoter id, 5 recover password, 6 nickname). captchaAndSms drives the captcha and SMS
 * steps shared by binding and recovery. Tests also cover avatar upload, the login gate after
 * logout, and the income page.
 */
package com.valretia.origin.lottery.moduel.memessage;

import static com.valretia.origin.lottery.Shop.toast;
import static com.valretia.origin.lottery.Shop.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityBoundPhoneBinding;
import com.valretia.origin.lottery.databinding.ActivityMeMessageBinding;
import com.valretia.origin.lottery.databinding.ActivityModifyPasswordBinding;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.IncomeActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.MeMessageActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.ModifyPasswordActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;
import com.valretia.stubs.server.LotteryServer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * Created per test instance; its captcha and SMS logs supply the codes the forms require.
     */
    private final LotteryServer server = Shop.server();

    private static MeMessageActivity profile() {
        MeMessageActivity a = Robolectric.buildActivity(MeMessageActivity.class).setup().get();
        // Profile data arrives from the server asynchronously, so callers get the screen only
        // after it is bound.
        Shop.waitFor(() -> ((ActivityMeMessageBinding) Shop.binding(a)).getVm().getData() != null);
        return a;
    }

    private static String row(Activity a, int id) {
        // Each profile row is a group whose second child holds the value text.
        return ((TextView) ((ViewGroup) a.findViewById(id)).getChildAt(1)).getText().toString();
    }

    private static IntentForResult tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // A null result means the click started nothing for a result, which tests use to show a
        // row is locked.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    private static BoundPhoneActivity edit(Intent i) {
        return Robolectric.buildActivity(BoundPhoneActivity.class, i).setup().get();
    }

    private static BoundPhoneActivity edit(int type) {
        // Opens the editor directly with only the type extra, without going through the profile.
        return edit(new Intent(RuntimeEnvironment.getApplication(), BoundPhoneActivity.class).putExtra("type", type));
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** Captcha, SMS request and its cooldown on the bind/recover form; types the SMS code sent. */
    private void captchaAndSms(ActivityBoundPhoneBinding b, String phone) {
        // The captcha image must load before a captcha code is useful.
        Shop.waitFor(() -> b.imgCodeView.getDrawable() != null);
        // A 7-digit number is refused by the send button with a toast.
        type(b.phoneInput, "1390000");
        b.sendCodeText.performClick();
        assertEquals("电话号码输入不正确", toast());
        type(b.phoneInput, phone);
        type(b.imgCodeInput, server.lastCaptcha());
        // The SMS code field appears once a valid phone and the correct captcha are entered.
        Shop.waitFor(() -> b.messageCodeLayout.getVisibility() == View.VISIBLE);
        b.confirmButton.performClick();
        assertEquals("验证码不能为空", toast());
        // Number of SMS sent so far, so the wait below detects the new send.
        int sent = server.smsLog().size();
        b.sendCodeText.performClick();
        Shop.waitFor(() -> server.smsLog().size() > sent);
        // The button now shows a countdown such as 120s; the pattern accepts 110 to 129 followed
        // by s.
        assertTrue(b.sendCodeText.getText().toString().matches("1[12]\\ds"));
        b.sendCodeText.performClick();
        // A second tap during the cooldown is refused with a toast giving the seconds left; the
        // toast text doubles as the failure message.
        assertTrue(toast(), toast().matches("1[12]\\d秒后可发送"));
        type(b.messageCodeInput, server.lastSms(phone));
    }

    @Test
    public void j119j120ProfileShowsAndRowsOpenEditors() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        MeMessageActivity a = profile();
        Shop.waitFor(() -> phone.equals(row(a, R.id.me_phone)));
        // The default name is the phone masked in the middle, e.g. 13800001111 becomes
        // 138****1111: the first three digits, four stars, then the digits from index 7.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), row(a, R.id.me_name));
        // Each entry is the row id, the expected type extra and the expected request code.
        int[][] editors = {{R.id.me_name, 6, 36}, {R.id.me_QQ, 0, 34}, {R.id.me_write, 2, 35}};
        for (int[] e : editors) {
            IntentForResult next = tap(a, e[0]);
            assertEquals(BoundPhoneActivity.class.getName(), next.intent.getComponent().getClassName());
            assertEquals(e[1], next.intent.getIntExtra("type", -1));
            assertEquals(e[2], next.requestCode);
        }
        // A bound phone row starts nothing and shows a toast instead.
        assertNull(tap(a, R.id.me_phone));
        assertEquals("手机号已绑定", toast());
        Intent qr = tap(a, R.id.me_twoID).intent;
        // Class name and type are joined so one assertion checks both.
        assertEquals(WebActivity.class.getName() + "/-1", qr.getComponent().getClassName() + "/" + qr.getIntExtra("type", 0));
        assertEquals(IncomeActivity.class.getName(), tap(a, R.id.me_get).intent.getComponent().getClassName());

        // After logging out, building the profile again must redirect to login and finish.
        SharedPreferencesUtil.exitLoad(a);
        Activity gate = Robolectric.buildActivity(MeMessageActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(gate).getNextStartedActivity().getComponent().getClassName());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void j121AvatarPickedUploadsAndShows() throws Exception {
        Shop.login(RuntimeEnvironment.getApplication());
        MeMessageActivity a = profile();
        IntentForResult pick = tap(a, R.id.me_head_img);
        // Action and request code are joined so one assertion checks the picker start with code
        // 10607.
        assertEquals(Intent.ACTION_GET_CONTENT + "/10607", pick.intent.getAction() + "/" + pick.requestCode);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        // A 640x480 PNG is written to the cache so the uploaded width can be checked afterwards.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", photo);
        Shop.answerPicker(a, pick.intent, photo);
        // After a successful upload the screen finishes with shareState 1 in its result.
        Shop.waitFor(a::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("shareState", 0));

        // Reads the new head URL straight from the API, blocking until it answers.
        String now = Apis.getMeAccountService().getUser().toBlocking().first().getData().getHeadUrl();
        ActivityMeMessageBinding b = Shop.binding(profile());
        Shop.waitFor(() -> now.equals(b.getVm().getData().getImgUrl()));
        // Downloading the stored image gives the picked width of 640.
        assertEquals(640, ImageIO.read(new URL(now)).getWidth());
        Shop.waitFor(() -> b.headImage.getDrawable() != null);
    }

    @Test
    public void j122BindPhoneWithCaptchaAndSms() {
        // The nanoTime suffix keeps the third-party id unique across runs, giving an account named
        // 小Q with no phone bound.
        Apis.getLoginApi().getThreeLogin("qq" + System.nanoTime(), "tok", 1, "小Q", "", null, null).toBlocking().first();
        SharedPreferencesUtil.saveUser(RuntimeEnvironment.getApplication(), 2);
        MeMessageActivity a = profile();
        Shop.waitFor(() -> "小Q".equals(row(a, R.id.me_name)));
        // With no phone bound, the row is empty and tapping it opens the bind form with type 1 and
        // request 33.
        assertEquals("", row(a, R.id.me_phone));
        IntentForResult bind = tap(a, R.id.me_phone);
        assertEquals(1, bind.intent.getIntExtra("type", -1));
        assertEquals(33, bind.requestCode);
        BoundPhoneActivity e = edit(bind.intent);
        ActivityBoundPhoneBinding b = Shop.binding(e);
        assertEquals("绑定手机号", title(e));
        // An empty submit is refused before any captcha or SMS step.
        b.confirmButton.performClick();
        assertEquals("手机号码不能为空", toast());
        // An 11-digit number: 137 plus the last eight digits of the microsecond clock,
        // zero-padded, e.g. 1234567891234 gives 13767891234 and 42 gives 13700000042.
        String phone = String.format("137%08d", System.nanoTime() / 1000 % 100000000L);
        captchaAndSms(b, phone);
        b.confirmButton.performClick();
        Shop.waitFor(e::isFinishing);
        assertEquals("绑定成功", toast());
        // Hands the editor's result back to the profile, which then shows the new phone.
        shadowOf(a).receiveResult(bind.intent, Activity.RESULT_OK, shadowOf(e).getResultIntent());
        Shop.waitFor(() -> phone.equals(row(a, R.id.me_phone)));
    }

    @Test
    public void j123j124RecoverPasswordOpensNewPasswordForm() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        BoundPhoneActivity e = edit(5);
        ActivityBoundPhoneBinding b = Shop.binding(e);
        // Type 5 is the recover form; the title and button text are checked together.
        assertEquals("找回密码/提交", title(e) + "/" + b.confirmButton.getText());
        captchaAndSms(b, phone);
        b.confirmButton.performClick();
        assertEquals("提交成功", toast());
        // A successful submit starts the new-password form with request code 99.
        IntentForResult next = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(ModifyPasswordActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(99, next.requestCode);

        ModifyPasswordActivity m = Robolectric.buildActivity(ModifyPasswordActivity.class, next.intent).setup().get();
        ActivityModifyPasswordBinding p = Shop.binding(m);
        // Each case is password, confirm and expected toast: empty, five characters, then a
        // mismatch; each must leave the form open.
        String[][] cases = {{"", "abcdef", "密码不能为空"},
                {"abcde", "abcde", "密码不能少于6位"}, {"abcdef", "abcdeg", "两次密码不相同，请重新输入"}};
        for (String[] c : cases) {
            type(p.passwordInput, c[0]);
            type(p.confirmPasswordInput, c[1]);
            p.submitButton.performClick();
            assertEquals(c[2], toast());
            assertFalse(m.isFinishing());
        }
        // The password field still holds abcdef from the last case, so setting a matching confirm
        // is enough.
        type(p.confirmPasswordInput, "abcdef");
        p.submitButton.performClick();
        assertTrue(m.isFinishing());
        // Passing the form's result code and intent back makes the recover form toast and finish.
        shadowOf(e).receiveResult(next.intent, shadowOf(m).getResultCode(), shadowOf(m).getResultIntent());
        assertEquals("修改成功", toast());
        assertTrue(e.isFinishing());
    }

    @Test
    public void j125j126j127QqPromoterIdAndNicknameForms() {
        Shop.login(RuntimeEnvironment.getApplication());
        // The first login's account id later serves as an existing promoter id.
        long promoter = Apis.getMeAccountService().getUser().toBlocking().first().getData().getAccountId();
        // A second login switches to the account whose forms are edited below.
        Shop.login(RuntimeEnvironment.getApplication());

        BoundPhoneActivity qq = edit(0);
        ActivityBoundPhoneBinding b = Shop.binding(qq);
        b.confirmButton.performClick();
        assertEquals("qq号码不能为空", toast());
        type(b.qqInput, "12345678");
        b.confirmButton.performClick();
        assertTrue(qq.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(qq).getResultCode());
        // The toast may arrive after the form finishes, so it is awaited.
        Shop.waitFor(() -> "保存成功".equals(toast()));

        BoundPhoneActivity prom = edit(2);
        b = Shop.binding(prom);
        b.confirmButton.performClick();
        assertEquals("推广员ID不能为空", toast());
        type(b.inviteInput, "999999999");
        b.confirmButton.performClick();
        // An unknown id keeps the form open with a not-found toast.
        Shop.waitFor(() -> "推广人ID不存在".equals(toast()));
        assertFalse(prom.isFinishing());
        type(b.inviteInput, String.valueOf(promoter));
        b.confirmButton.performClick();
        Shop.waitFor(prom::isFinishing);
        assertEquals("保存成功", toast());

        BoundPhoneActivity name = edit(6);
        b = Shop.binding(name);
        b.confirmButton.performClick();
        assertEquals("昵称不能为空", toast());
        type(b.nameInput, "新昵称");
        b.confirmButton.performClick();
        Shop.waitFor(name::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());

        MeMessageActivity a = profile();
        // The reopened profile shows the saved nickname and QQ; joining them lets one wait cover
        // both.
        Shop.waitFor(() -> "新昵称/12345678".equals(row(a, R.id.me_name) + "/" + row(a, R.id.me_QQ)));
        assertEquals(String.valueOf(promoter), ((ActivityMeMessageBinding) Shop.binding(a)).promIdText.getText().toString());
        // Once a promoter is set, its row starts nothing.
        assertNull(tap(a, R.id.me_write));
    }

    @Test
    public void j128j129IncomePageAndItsLinks() {
        Shop.login(RuntimeEnvironment.getApplication());
        long id = Apis.getMeAccountService().getUser().toBlocking().first().getData().getAccountId();
        IncomeActivity a = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        Shop.waitFor(() -> a.findViewById(R.id.get_money) != null); // the loading view hides the header until the answer
        ViewGroup header = (ViewGroup) a.findViewById(R.id.get_money).getParent();
        // The header's third child shows the account id.
        Shop.waitFor(() -> String.valueOf(id).equals(((TextView) header.getChildAt(2)).getText().toString()));
        RecyclerView list = a.findViewById(android.R.id.list);
        // A freshly read account shows no income entries.
        assertEquals(0, ((BaseQuickAdapter) list.getAdapter()).getData().size());
        a.findViewById(R.id.get_money).performClick();
        // Withdrawing with no income shows a toast instead of navigating.
        assertEquals("暂无收益", toast());
        a.findViewById(R.id.to_h_get).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        // The how-to link opens the web screen with type 13 and its own title.
        assertEquals(WebActivity.class.getName() + "/13", web.getComponent().getClassName() + "/" + web.getIntExtra("type", 0));
        assertEquals("如何获得收益", web.getStringExtra("title"));
    }
}
