/*
 * Checks two startup paths under Robolectric: that the application is the app's App class with a
 * push token present, and that push payloads reach the code that launches activities.
 */
package com.valretia.origin.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.push.PushManager;
import com.valretia.origin.lottery.moduel.user.ui.GetRecordActivity;
import com.valretia.stubs.push.PushClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void server() {
        Shop.server();
    }

    /** J1: App.onCreate registers for push. */
    @Test
    public void appStartRegistersForPush() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // A non-null token is taken as proof that registration ran during startup.
        assertNotNull(PushManager.token);
    }

    /** J2: a push message ending in "data" opens My wins in a new task; another payload opens nothing. */
    @Test
    public void pushDataOpensMyWins() {
        Application app = RuntimeEnvironment.getApplication();
        PushClient.deliver("hello");
        PushClient.deliver("");
        // Idling runs any work the deliveries queued on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        PushClient.deliver("data");
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GetRecordActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK is needed because the start goes through the application, not an activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // setup runs create, start and resume with the sent intent, so the title check sees the
        // screen as shown.
        GetRecordActivity wins = Robolectric.buildActivity(GetRecordActivity.class, next).setup().get();
        assertEquals("中奖记录", ((TextView) wins.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
