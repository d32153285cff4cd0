package com.valretia.origin.lottery.moduel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.http.client.ClientFactory;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.account.ui.AccountFragment;
import com.valretia.origin.lottery.moduel.setting.ui.SettingActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;
import com.valretia.stubs.server.LotteryServer;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private LotteryServer server;

    @Before
    public void start() {
        server = Shop.server();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SettingActivity open(boolean isLogin) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("isLogin", isLogin);
        return Robolectric.buildActivity(SettingActivity.class, i).setup().get();
    }

    private static AlertDialog shownAlert() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        return (AlertDialog) d;
    }

    private static List<Cookie> cookies() {
        return ClientFactory.INSTANCE.getHttpClient().cookieJar().loadForRequest(HttpUrl.parse(Apis.URL));
    }

    @Test
    public void j72HelpRowsOpenWebPagesOneToFive() {
        SettingActivity a = open(false);
        assertEquals(View.GONE, a.findViewById(R.id.setting_exit_login).getVisibility());
        int[] rows = {R.id.newBirdHelp, R.id.lotteryRule, R.id.oftenQuestion, R.id.userAgreement, R.id.aboutOur};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i + 1, next.getIntExtra("type", 0));
            assertEquals("", next.getStringExtra("title"));
        }
    }

    @Test
    public void j73ClearImageCacheAfterConfirm() {
        SettingActivity a = open(false);
        a.findViewById(R.id.clearCache).performClick();
        idle();
        int shown = ShadowToast.shownToastCount();
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertFalse(a.isFinishing());
    }

    @Test
    public void j74VersionCheckAgainstServerVersionFile() {
        SettingActivity a = open(false);
        TextView version = a.findViewById(R.id.version_text);
        assertEquals("1.0", version.getText().toString());
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.version_check_text).performClick();
        Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
        Dialog before = ShadowDialog.getLatestDialog();
        assertFalse(before != null && before.isShowing());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        server.setAppVersion("9.9", 99);
        try {
            a.findViewById(R.id.version_check_text).performClick();
            Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            AlertDialog offer = shownAlert();
            assertEquals("当前版本 9.9", ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent[] install = new Intent[1];
            Shop.waitFor(() -> (install[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            assertTrue(install[0].getData().getPath().endsWith("updata.apk"));
        } finally {
            server.setAppVersion("1.0", 1);
        }
    }

    @Test
    public void j75LogoutClearsSessionCookiesAndLoginState() {
        Application app = RuntimeEnvironment.getApplication();
        Shop.login(app);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        idle();
        assertTrue(main.findViewById(R.id.me_login_layout).isShown());
        View me = main.findFragment(AccountFragment.class).getView();
        ((ViewGroup) me.findViewById(R.id.frame_layout)).getChildAt(0).performClick();
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertTrue(toSettings.getBooleanExtra("isLogin", false));
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        assertFalse(cookies().isEmpty());

        a.findViewById(R.id.setting_exit_login).performClick();
        idle();
        AlertDialog confirm = shownAlert();
        assertEquals("确定退出登录", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(SharedPreferencesUtil.isLoad(app));
        assertTrue(cookies().isEmpty());

        shadowOf(main).receiveResult(toSettings, Activity.RESULT_OK, new Intent());
        idle();
        assertTrue(main.findViewById(R.id.me_no_login).isShown());
        assertFalse(main.findViewById(R.id.me_login_layout).isShown());
    }
}
