/*
 * Robolectric tests for the launcher screen, run against the stub server started before each test.
 * They cover the translucent status bar, the first-launch flow (storage request with code 321, the
 * launch counter in shared preferences, guide pages ending in the enter button), and the dialog
 * that sends a refusing user to app settings until the permission is granted. They also cover the
 * later-launch splash that opens the main tabs by itself. Main-looper idling and Shop.waitFor let
 * delayed posts and network answers land before each assertion.
 */
package com.valretia.origin.lottery.moduel.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.R;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * One-permission array compared with the request and reused for denial results and the final
     * grant.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void server() {
        Shop.server();
    }

    /** J3: the launcher screen hosts the launcher fragment under a translucent status bar. */
    @Test
    public void launcherScreenIsTranslucentAndHostsTheLauncher() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Bitwise test on the window flags: a nonzero result means FLAG_TRANSLUCENT_STATUS is set.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        // On a first launch the import layout is visible; the later-launch test expects it GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.import_layout).getVisibility());
    }

    @Test
    public void firstLaunchShowsGuidePagesAndEnterOpensMainTabs() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final ViewPager pager = activity.findViewById(R.id.luncher_ViewPager);
        // Guide pages arrive asynchronously, so the test waits for a non-empty adapter before
        // jumping to the last page, e.g. index 2 when 3 pages are served.
        Shop.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        View enter = activity.findViewById(R.id.import_button);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // Clicking enter records a start of the main tab activity, read back from the shadow.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J4: the first launch asks for the storage permission and counts the launch. */
    @Test
    public void firstLaunchAsksForStoragePermission() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Building the activity alone made the request, so it can be read back without any click.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(321, asked.requestCode);
        assertArrayEquals(STORAGE, asked.requestedPermissions);
        // A reading of 1 shows this first launch was counted.
        assertEquals(1, SharedPreferencesUtil.searchLuncher(activity));
    }

    /** J4 rule: refused for good → dialog; 立即开启 opens the app settings until the permission is granted. */
    @Test
    public void storageRefusedForGoodLeadsToAppSettings() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Discards the start already recorded so the next read after the dialog click returns the
        // settings intent.
        shadowOf(activity).getNextStartedActivity();
        // Reporting a denial for request 321 is what makes the launcher show the permission
        // dialog.
        activity.onRequestPermissionsResult(321, STORAGE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("存储权限不可用", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work the button click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app's own package details page.
        assertEquals("package:com.valretia.origin.lottery", settings.getData().toString());

        // Returning from settings with the permission still denied must show a fresh dialog, not
        // the earlier instance.
        shadowOf(activity).receiveResult(settings, 0, null);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        ((AlertDialog) again).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        settings = shadowOf(activity).getNextStartedActivity();
        // Granting before the second return lets the check pass, which the success toast confirms.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(activity).receiveResult(settings, 0, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限获取成功", ShadowToast.getTextOfLatestToast());
    }

    /** J4 rule: a first launch whose guide list comes back empty goes on to the main tabs by itself. */
    @Test
    public void firstLaunchWithoutGuidePagesOpensMainTabs() {
        // Zero guide pages makes the guide list come back empty; the finally block restores 3 so
        // later tests get pages again.
        Shop.server().setGuidePages(0);
        try {
            LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            Shop.waitFor(() -> {
                // Each poll advances the main looper by 500 ms so delayed posts run, then consumes
                // one started intent until it is the main-tab one.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Intent next = shadowOf(activity).getNextStartedActivity(); // the permission request comes first
                return next != null && next.getComponent() != null
                        && MainTabActivity.class.getName().equals(next.getComponent().getClassName());
            });
            // The launcher finishes itself after handing off to the main tabs.
            assertTrue(activity.isFinishing());
        } finally {
            Shop.server().setGuidePages(3);
        }
    }

    /** J5: later launches show the splash image (v1/pub/img/welcome), then open the main tabs by themselves. */
    @Test
    public void laterLaunchShowsSplashThenMainTabs() {
        // Saving the launcher flag beforehand makes this run take the later-launch path.
        SharedPreferencesUtil.saveLuncher(RuntimeEnvironment.getApplication());
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.import_layout).getVisibility());
        // The splash image is the first child of the fragment container.
        final ImageView splash = (ImageView) ((ViewGroup) activity.findViewById(R.id.fragment)).getChildAt(0);
        assertEquals(View.VISIBLE, splash.getVisibility());
        // The splash image loads asynchronously, so the wait lasts until a drawable is set.
        Shop.waitFor(() -> splash.getDrawable() != null);
        Shop.waitFor(() -> {
            // Advances the looper in 500 ms steps until the delayed start is recorded; peek leaves
            // the intent for the assertion below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        assertEquals(MainTabActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
