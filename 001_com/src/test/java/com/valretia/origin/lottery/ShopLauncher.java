/*
 * Drives the app in Robolectric from the launcher's guide pages to the main tab screen, printing
 * each step and saving a PNG screenshot of each screen. run starts the server through Shop.server,
 * answers any permission request, and steps through every pager page, waiting for that page's
 * image before capturing it. It then taps the enter button and builds MainTabActivity from the
 * intent the launcher started, capturing that screen after a three-second wait. shot numbers its
 * files through the shots counter so they sort in the order taken, and buildDir finds the output
 * folder from Robolectric's test config.
 */
package com.valretia.origin.lottery;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.valretia.origin.AppContext;
import com.valretia.origin.lottery.moduel.launcher.LauncherActivity;
import com.valretia.origin.lottery.moduel.push.PushManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the shop app in its host, Robolectric, from App and LauncherActivity (first launch: guide
 * pages) until MainTabActivity shows; prints the screens passed and saves a PNG of each to the
 * build folder. Uses the stand-in server in-process unless -Dlottery.server.url is given.
 * Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopLauncher {
    /**
     * Shared by every shot call and pre-incremented there, so the first file starts with 01- and
     * the numbers follow the order the screens were taken.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Started before any activity is built, so requests made by the screens below have a
        // server to reach; the next line prints whatever lottery.server.url holds after this call.
        Shop.server();
        System.out.println("[shop] server " + System.getProperty("lottery.server.url"));
        System.out.println("[shop] App " + RuntimeEnvironment.getApplication().getClass().getName()
                + " created; AppContext set: " + (AppContext.getContext() != null)
                + "; push token " + PushManager.token + " (" + PushManager.tokenType + ")");

        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("[shop] LauncherActivity (first launch)");
        // Robolectric records permission requests instead of showing a dialog. If the launcher
        // asked for one, the test grants it in the shadow application and feeds one granted result
        // back, since nothing else would answer the request.
        ShadowActivity.PermissionsRequest asked = shadowOf(launcher).getLastRequestedPermission();
        if (asked != null) {
            System.out.println("[shop] permission asked: " + String.join(",", asked.requestedPermissions)
                    + " -> granted");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            launcher.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        final ViewPager pager = launcher.findViewById(R.id.luncher_ViewPager);
        // The adapter may be set or filled after setup, so the page count is read only once it
        // reports at least one page.
        Shop.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        int pages = pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            // Switching without animation (false) moves scrollX straight to the page's offset,
            // which pageImage compares against.
            pager.setCurrentItem(i, false);
            Shop.waitFor(() -> pageImage(pager) != null && pageImage(pager).getDrawable() != null);
            shot(launcher, "launcher-guide-" + (i + 1) + "-of-" + pages);
        }
        View enter = launcher.findViewById(R.id.import_button);
        System.out.println("[shop] enter button visible: " + (enter.getVisibility() == View.VISIBLE) + ", tap");
        enter.performClick();
        // Robolectric does not launch the next screen; the shadow only records the intent, which
        // is passed to buildActivity so MainTabActivity gets the same extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        System.out.println("[shop] LauncherActivity finished: " + launcher.isFinishing() + ", started "
                + next.getComponent().getClassName());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // Fixed settle time: waitFor keeps polling until the wall clock passes the deadline,
        // giving loading work three seconds before the screenshot.
        final long settle = System.currentTimeMillis() + 3000;
        Shop.waitFor(() -> System.currentTimeMillis() > settle);
        shot(main, "main-tab-home");
        System.out.println("[shop] MainTabActivity shows");
    }

    /**
     * Returns the ImageView child whose left edge equals the pager's current scroll offset, which
     * is the page in view. For example, with pages 720 px wide and item 2 selected, scrollX is
     * 1440 and the child laid out at left 1440 is returned. Returns null while no such child is
     * attached, so the waitFor at the call site keeps polling.
     */
    private static ImageView pageImage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v instanceof ImageView && v.getLeft() == pager.getScrollX()) {
                return (ImageView) v;
            }
        }
        return null;
    }

    private void shot(Activity activity, String name) throws Exception {
        // Draws the whole decor view into an ARGB_8888 bitmap of the root's size; the NATIVE
        // graphics mode on the class is what makes the canvas render real pixels.
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third capture named launcher-guide-3-of-3 becomes
        // screens/03-launcher-guide-3-of-3.png under the build folder; mkdirs creates screens
        // first.
        File out = new File(buildDir(), "screens/" + String.format("%02d-", ++shots) + name + ".png");
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[shop] screen " + activity.getClass().getSimpleName() + " (" + name + ") -> " + out);
    }

    /** The module's build folder (target, or the -DbuildDir given), from Robolectric's config. */
    private static File buildDir() throws Exception {
        // Reads Robolectric's test_config.properties from the classpath; the two getParentFile
        // calls climb from the android_resource_apk path to the folder this method returns.
        Properties p = new Properties();
        try (InputStream in = ShopLauncher.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            p.load(in);
        }
        return new File(p.getProperty("android_resource_apk")).getParentFile().getParentFile();
    }
}
