/*
 * Robolectric tests for the purchase-record screen. Each test starts from the stub server and a
 * freshly logged-in user who holds one drawn round and one on-sale purchase of three shares, with
 * both record ids kept in fields. The row helper switches the pager to a tab, waits for that tab's
 * list to bind its first item, and scans the laid-out children for a record id. The part and text
 * helpers then walk child indices inside a row to reach a field. The tall screen qualifier keeps
 * every row laid out, which the scan relies on.
 */
package com.valretia.origin.lottery.moduel.indianarecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;
import com.valretia.origin.lottery.moduel.model.IndianaRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A user who won a round of the 50元 card (drawn) and holds 3 shares of the phone (on sale). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class IndianaRecordJobsTest {
    private IndianaRecordActivity screen;
    /**
     * Ids of the drawn record and the on-sale record; row() matches adapter items against them by
     * getId().
     */
    private long won;
    private long going;

    @Before
    public void userWithRecords() {
        Shop.server();
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        won = Shop.winRound(phone, "50元话费");
        going = Shop.buy(phone, "智能手机", 3).getId();
        // The screen is built last, after both records exist, so its first load can include them.
        screen = Robolectric.buildActivity(IndianaRecordActivity.class).setup().get();
    }

    /** The shown row of record id in tab index (null: none), once the tab's first page is there. */
    private View row(int index, long id) {
        // The same index selects the pager page and the fragment in the manager's list, so
        // fragment order must follow tab order.
        screen.viewPager.setCurrentItem(index);
        RecyclerView list = screen.getSupportFragmentManager().getFragments().get(index).getView().findViewById(android.R.id.list);
        // Waiting for a view holder at position 0 means the first page is bound before scanning;
        // only laid-out children are checked, so a record off screen yields null.
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child's adapter position maps it back to its data item; the null check skips
            // children that map to no item in the adapter's data.
            Object item = ((BaseQuickAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(list.getChildAt(i)));
            if (item != null && ((IndianaRecord) item).getId() == id) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Row views in layout order: cover, name, round, progress, total, (left, mine), join, codes. */
    private static View part(View row, int... path) {
        for (int i : path) {
            row = ((ViewGroup) row).getChildAt(i);
        }
        return row;
    }

    private static String text(View row, int... path) {
        return ((TextView) part(row, path)).getText().toString();
    }

    /** J100: the three tabs list my records: all of them, those on sale, those drawn. */
    @Test
    public void j100ThreeTabsListMyRecords() {
        assertEquals("全部", screen.tabLayout.getTabAt(0).getText());
        assertEquals("进行中", screen.tabLayout.getTabAt(1).getText());
        assertEquals("已揭晓", screen.tabLayout.getTabAt(2).getText());
        assertTrue(row(0, won) != null && row(0, going) != null);
        View onSale = row(1, going);
        // Indices follow the order listed on part: 1 is the name, 4 the total, and 5 then 1 is the
        // mine value inside the left/mine group, here the 3 shares bought.
        assertEquals("智能手机 X10 128G", text(onSale, 1));
        assertEquals("3000", text(onSale, 4));
        assertEquals("3", text(onSale, 5, 1));
        // An on-sale row shows both the join button and the progress view at index 3; the drawn
        // row checked below hides both.
        assertTrue(onSale.findViewById(R.id.indiana_buy_button).isShown() && part(onSale, 3).isShown());
        // Tabs filter by state: the on-sale tab excludes the drawn record and the drawn tab
        // excludes the on-sale one.
        assertNull(row(1, won));
        View drawn = row(2, won);
        assertEquals("50元话费充值卡", text(drawn, 1));
        assertFalse(drawn.findViewById(R.id.indiana_buy_button).isShown() || part(drawn, 3).isShown());
        assertNull(row(2, going));
    }

    /** J101: the row and its "join again" button open the goods detail (S-A). */
    @Test
    public void j101RowAndJoinAgainOpenTheGoods() {
        row(1, going).performClick();
        // getNextStartedActivity consumes the recorded intent, so the later read after the button
        // click sees only the button's start.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(going, next.getLongExtra("id", 0));
        // The detail intent carries the record id and state 3; a default of 0 would expose a
        // missing extra.
        assertEquals(3, next.getIntExtra("state", 0));
        row(1, going).findViewById(R.id.indiana_buy_button).performClick();
        assertEquals(going, shadowOf(screen).getNextStartedActivity().getLongExtra("id", 0));
    }

    /** J102: no records: the empty view's button closes the screen and opens the high win-rate zone. */
    @Test
    public void j102NoRecordsLeadToHighWinRateZone() {
        // This login replaces the setup user before the screen is rebuilt, so the new screen loads
        // for that account rather than reusing the setup screen.
        Shop.login(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(IndianaRecordActivity.class).setup().get();
        Shop.waitFor(() -> screen.findViewById(R.id.no_buy_button) != null);
        screen.findViewById(R.id.no_buy_button).performClick();
        // peekNextStartedActivity waits without consuming, so the later getNextStartedActivity
        // still returns the zone intent.
        Shop.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertTrue(screen.isFinishing());
        Intent zone = shadowOf(screen).getNextStartedActivity();
        assertEquals(HighGetActivity.class.getName(), zone.getComponent().getClassName());
        assertNotNull(zone.getSerializableExtra("data"));
    }

    /** J103: my 50 luck codes in a dialog; scrolling to its end asks for more, which repeats none; its button closes it. */
    @Test
    public void j103LuckCodesDialogPages() {
        row(2, won).findViewById(R.id.look_code).performClick();
        // Waits until the dialog exists, is showing and has its count view inflated before
        // anything is read from it.
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.luck_code_num) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) dialog.findViewById(R.id.luck_code_num)).getText().toString());
        RecyclerView codes = dialog.findViewById(R.id.recyclerView_code);
        // Position 49 is the last of the 50 codes; bringing it into view is what triggers the
        // request for more.
        codes.scrollToPosition(49);
        Shop.waitFor(() -> codes.findViewHolderForAdapterPosition(49) != null);
        long asked = System.currentTimeMillis();
        // A half-second real-time wait gives any load-more answer time to arrive; the count must
        // then still be 50, so nothing was appended.
        Shop.waitFor(() -> System.currentTimeMillis() > asked + 500);
        assertEquals(50, codes.getAdapter().getItemCount());
        dialog.findViewById(R.id.luck_code_sure).performClick();
        assertFalse(dialog.isShowing());
    }
}
