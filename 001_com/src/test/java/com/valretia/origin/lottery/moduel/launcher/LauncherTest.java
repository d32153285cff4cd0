package com.valretia.origin.lottery.moduel.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void server() {
        Shop.server();
    }

    @Test
    public void firstLaunchShowsGuidePagesAndEnterOpensMainTabs() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        final ViewPager pager = activity.findViewById(R.id.luncher_ViewPager);
        Shop.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        View enter = activity.findViewById(R.id.import_button);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    }
}
