/*
 * Drives MainTabActivity under Robolectric through its bottom bar: switching tabs, the cart badge,
 * opening a tab through start, and the back button. Each test launches the activity and idles the
 * main looper, then reads state back from the views and the support fragment manager. It checks
 * which of the five tab fragments is not hidden, and reads the badge as the second child of the
 * fourth tab. Before each test the server is started and all saved cart rows are deleted, so badge
 * counts start from an empty cart.
 */
package com.valretia.origin.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.moduel.account.ui.AccountFragment;
import com.valretia.origin.lottery.moduel.cart.ui.CartFragment;
import com.valretia.origin.lottery.moduel.home.ui.HomeFragment;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.recent.ui.RecentFragment;
import com.valretia.origin.lottery.moduel.types.ui.TypesFragment;
import com.valretia.origin.lottery.utils.CommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabTest {
    /**
     * The order matches the bar's children, so an index here is a tab position.
     */
    private static final Class<?>[] TABS = {HomeFragment.class, TypesFragment.class, RecentFragment.class,
            CartFragment.class, AccountFragment.class};

    @Before
    public void server() {
        Shop.server();
        DataSupport.deleteAll(CartCommodity.class);
    }

    private static ActivityController<MainTabActivity> launch(Intent intent) {
        ActivityController<MainTabActivity> c = Robolectric.buildActivity(MainTabActivity.class, intent).setup();
        // Lets posted work, such as fragment transactions, finish before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private static ViewGroup bar(MainTabActivity a) {
        return a.findViewById(R.id.tab_bar);
    }

    /** The tab whose fragment is the one shown; fails unless exactly one is shown. */
    private static int shownTab(MainTabActivity a) {
        int shown = -1;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            for (int i = 0; i < TABS.length; i++) {
                // A tab counts as shown when a fragment of its class is present and not hidden;
                // the assert fails if a second one is also shown.
                if (TABS[i] == f.getClass() && !f.isHidden()) {
                    assertEquals(-1, shown);
                    shown = i;
                }
            }
        }
        return shown;
    }

    private static TextView badge(MainTabActivity a) {
        // Tab 3 is the cart, and child 1 of a BottomBarTab is the badge, added after the content
        // column.
        return (TextView) ((ViewGroup) bar(a).getChildAt(3)).getChildAt(1);
    }

    private static CartCommodity goods(long id, int count) {
        // The same value is used for id and commodity id, so adding the same id again repeats the
        // same goods.
        CartCommodity c = new CartCommodity();
        c.setId(id);
        c.setCommId(id);
        c.setCommodityName("goods " + id);
        c.setCount(count);
        c.setMinNum(1);
        c.setCurrentNumber(100);
        c.setTotalNumber(100);
        return c;
    }

    /** J6: the five tabs switch their fragments. */
    @Test
    public void tabsSwitchFragments() {
        MainTabActivity a = launch(new Intent()).get();
        assertEquals(5, bar(a).getChildCount());
        assertEquals(0, shownTab(a));
        // Ends on 0, so the switch back to Home is checked too.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            bar(a).getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, shownTab(a));
        }
    }

    /** J7: the cart badge counts cart rows, not quantities; an empty cart hides it. */
    @Test
    public void cartBadgeCountsCartRows() {
        MainTabActivity a = launch(new Intent()).get();
        assertEquals(View.GONE, badge(a).getVisibility());

        CommonUtils.addToCart(goods(11, 10), a);
        CommonUtils.addToCart(goods(12, 30), a);
        assertEquals("2", badge(a).getText().toString());
        assertEquals(View.VISIBLE, badge(a).getVisibility());
        // Adding goods 11 again must not add a row, so the badge stays at 2.
        CommonUtils.addToCart(goods(11, 10), a);
        assertEquals("2", badge(a).getText().toString());

        // The badge survives a new launch, so it is filled from the stored cart rather than from
        // earlier calls.
        MainTabActivity again = launch(new Intent()).get();
        assertEquals("2", badge(again).getText().toString());
    }

    /** J8: start(ctx, index) selects the tab of a running main screen; a fresh launch shows Home. */
    @Test
    public void startSelectsTab() {
        // The index extra on a fresh launch is ignored, and Home is shown.
        ActivityController<MainTabActivity> c = launch(new Intent().putExtra("index", 3));
        MainTabActivity a = c.get();
        assertEquals(0, shownTab(a));

        MainTabActivity.start(a, 3);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), sent.getComponent().getClassName());
        // Delivers the sent intent to the running activity, as a reused instance would receive it.
        c.newIntent(sent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, shownTab(a));
        // The bar must follow the selection too, not just the fragment.
        assertTrue(bar(a).getChildAt(3).isSelected());
    }

    /** J9: back on another tab returns to Home; on Home it asks, "我再想想" stays, "去意已决" goes home. */
    @Test
    public void backReturnsHomeThenAsksBeforeLeaving() {
        MainTabActivity a = launch(new Intent()).get();
        bar(a).getChildAt(2).performClick();
        // The first back press from tab 2 goes to Home without a dialog.
        a.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownTab(a));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        a.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定退出吗?", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // The negative button keeps the app open: the dialog closes and no activity is started.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());

        a.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the launcher, in the same form as the intent OSUtil.goHome
        // builds.
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
