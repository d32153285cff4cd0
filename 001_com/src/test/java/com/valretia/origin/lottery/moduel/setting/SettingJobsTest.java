/*
 * Tests the settings screen: help pages, clearing the image cache, the version check with its
 * download and install, and logout. open() starts the test server before building SettingActivity
 * from the given intent, so an intent captured from the Me tab can be replayed. confirm() runs the
 * main looper, presses the positive button of the latest alert dialog and returns that dialog's
 * message, which the logout and update paths use to check the prompt text. noCookies() asks the
 * shared HTTP client's cookie jar about the API base URL, and the logout test checks it before and
 * after logging out.
 */
package com.valretia.origin.lottery.moduel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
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

import java.io.File;

import okhttp3.HttpUrl;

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
    /**
     * The Robolectric application context is used to build intents and to read and write the login
     * state.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private SettingActivity open(Intent i) {
        // This class has no @Before, so the server is started inside open; the logout test also
        // calls it earlier because it logs in before any screen exists.
        Shop.server();
        return Robolectric.buildActivity(SettingActivity.class, i).setup().get();
    }

    /** Clicks the positive button of the alert dialog on show; returns the dialog's message. */
    private static String confirm() {
        // Idling first lets a dialog posted to the main looper show before getLatestDialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The message is read after the click, from the dialog that has just been confirmed.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean noCookies() {
        // An empty result means no cookie would be sent to Apis.URL; other hosts are not checked.
        return ClientFactory.INSTANCE.getHttpClient().cookieJar().loadForRequest(HttpUrl.parse(Apis.URL)).isEmpty();
    }

    @Test
    public void j72j73HelpPagesAndClearImageCache() {
        SettingActivity a = open(new Intent(app, SettingActivity.class));
        // While logged out, the exit-login row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.setting_exit_login).getVisibility());
        int[] rows = {R.id.newBirdHelp, R.id.lotteryRule, R.id.oftenQuestion, R.id.userAgreement, R.id.aboutOur};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            // Row i opens WebActivity with type i+1; type and title are joined into one string so
            // that a single assertion checks both, and for i=0 the expected string is "1/".
            assertEquals((i + 1) + "/", next.getIntExtra("type", 0) + "/" + next.getStringExtra("title"));
        }
        // The toast count is taken before the click so that the wait below notices a new toast,
        // whatever its text.
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.clearCache).performClick();
        confirm();
        Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
    }

    @Test
    public void j74VersionCheckAgainstServerVersionFile() throws ReflectiveOperationException {
        Shop.forgetFileRoots();
        SettingActivity a = open(new Intent(app, SettingActivity.class));
        // The finally block puts the server back to 1.0 and build 1, the same version the app
        // shows, so the first check finds nothing newer and only toasts.
        assertEquals("1.0", ((TextView) a.findViewById(R.id.version_text)).getText().toString());
        int shown = ShadowToast.shownToastCount();
        a.findViewById(R.id.version_check_text).performClick();
        Shop.waitFor(() -> ShadowToast.shownToastCount() > shown);
        // Passes if no dialog ever appeared or if the latest one is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // External storage is reported as mounted before the update path runs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The server now announces 9.9, build 99, which is newer than the app's 1.0.
        Shop.server().setAppVersion("9.9", 99);
        try {
            a.findViewById(R.id.version_check_text).performClick();
            Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            assertEquals("当前版本 9.9", confirm());
            Intent[] install = new Intent[1];
            // The array cell exists because a lambda can capture only effectively final locals;
            // the assignment inside the condition keeps the first non-null started activity.
            Shop.waitFor(() -> (install[0] = shadowOf(a).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", install[0].getAction() + " " + install[0].getType());
            // The download is saved as updata.apk in the app's files directory and handed to the
            // package installer as an APK view intent.
            assertTrue(install[0].getData().getPath().endsWith("updata.apk"));
            assertTrue(new File(app.getFilesDir(), "updata.apk").exists());
        } finally {
            // The version is restored in finally so that a failed assertion still leaves the
            // server at 1.0.
            Shop.server().setAppVersion("1.0", 1);
        }
    }

    @Test
    public void j75LogoutClearsCookiesAndLoginStateAndMeTabShowsLoggedOut() {
        Shop.server();
        Shop.login(app);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tab_bar)).getChildAt(4).performClick();
        // Tab 4 is the Me tab; idling lets its fragment transaction complete before findFragment
        // runs.
        shadowOf(Looper.getMainLooper()).idle();
        View me = main.findFragment(AccountFragment.class).getView();
        assertTrue(me.findViewById(R.id.me_login_layout).isShown());
        ((ViewGroup) me.findViewById(R.id.frame_layout)).getChildAt(0).performClick();
        // Child 0 of frame_layout opens the settings screen; this intent is used both to build
        // SettingActivity and to hand its result back to main later.
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        SettingActivity a = open(toSettings);
        // Logging in left a cookie for the API host.
        assertFalse(noCookies());

        a.findViewById(R.id.setting_exit_login).performClick();
        assertEquals("确定退出登录", confirm());
        // Confirming logout finishes the settings screen with RESULT_OK, clears the saved login
        // flag and empties the cookie jar.
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertFalse(SharedPreferencesUtil.isLoad(app));
        assertTrue(noCookies());
        // Passing RESULT_OK back to the main activity makes the Me tab switch to its logged-out
        // layout.
        shadowOf(main).receiveResult(toSettings, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(me.findViewById(R.id.me_no_login).isShown());
    }
}
