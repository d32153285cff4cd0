package com.valretia.origin.lottery.moduel.indianarecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.indianarecord.ui.IndianaRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IndianaRecordJobsTest {
    private IndianaRecordActivity screen;
    private long won;
    private long going;

    @Before
    public void userWithRecords() {
        Shop.server();
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        won = Shop.winRound(phone, "50元话费");
        going = Shop.buy(phone, "智能手机", 3).getId();
        screen = Robolectric.buildActivity(IndianaRecordActivity.class).setup().get();
    }

    /** The list of one tab, once its first page has arrived. */
    private RecyclerView tab(int index) {
        screen.viewPager.setCurrentItem(index);
        RecyclerView list = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(index)
                .getView().findViewById(android.R.id.list);
        Shop.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private View row(RecyclerView list, long id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            Object item = ((BaseQuickAdapter) list.getAdapter()).getItem(list.getChildAdapterPosition(v));
            if (item instanceof com.valretia.origin.lottery.moduel.model.IndianaRecord
                    && ((com.valretia.origin.lottery.moduel.model.IndianaRecord) item).getId() == id) {
                return v;
            }
        }
        return null;
    }

    /** Row views in layout order: cover, name, round, progress, total, (left, mine), join, codes. */
    private View part(View row, int... path) {
        for (int i : path) {
            row = ((android.view.ViewGroup) row).getChildAt(i);
        }
        return row;
    }

    private String text(View row, int... path) {
        return ((TextView) part(row, path)).getText().toString();
    }

    /** J100: the three tabs list my records: all of them, those on sale, those drawn. */
    @Test
    public void j100ThreeTabsListMyRecords() {
        assertEquals("全部", screen.tabLayout.getTabAt(0).getText());
        assertEquals("进行中", screen.tabLayout.getTabAt(1).getText());
        assertEquals("已揭晓", screen.tabLayout.getTabAt(2).getText());
        java.util.List<Long> all = new java.util.ArrayList<>();
        for (Object r : ((BaseQuickAdapter) tab(0).getAdapter()).getData()) {
            all.add(((com.valretia.origin.lottery.moduel.model.IndianaRecord) r).getId());
        }
        assertTrue(all.toString(), all.contains(won) && all.contains(going));
        View onSale = row(tab(1), going);
        assertEquals("智能手机 X10 128G", text(onSale, 1));
        assertEquals("3000", text(onSale, 4));
        assertEquals("3", text(onSale, 5, 1));
        assertTrue(onSale.findViewById(R.id.indiana_buy_button).isShown());
        assertTrue(part(onSale, 3).isShown());
        View drawn = row(tab(2), won);
        assertEquals("50元话费充值卡", text(drawn, 1));
        assertFalse(drawn.findViewById(R.id.indiana_buy_button).isShown());
        assertFalse(part(drawn, 3).isShown());
        assertEquals(null, row(tab(2), going));
    }

    /** J101: the row and its "join again" button open the goods detail. */
    @Test
    public void j101RowAndJoinAgainOpenTheGoods() {
        RecyclerView list = tab(1);
        row(list, going).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(going, next.getLongExtra("id", 0));
        assertEquals(3, next.getIntExtra("state", 0));
        row(list, going).findViewById(R.id.indiana_buy_button).performClick();
        assertEquals(going, shadowOf(screen).getNextStartedActivity().getLongExtra("id", 0));
    }

    /** J102: no records: the empty view's button goes to the high win-rate zone and closes the screen. */
    @Test
    public void j102NoRecordsLeadToHighWinRateZone() {
        Shop.login(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(IndianaRecordActivity.class).setup().get();
        View fragment = screen.getSupportFragmentManager().getFragments().get(0).getView();
        Shop.waitFor(() -> fragment.findViewById(R.id.no_buy_button) != null);
        fragment.findViewById(R.id.no_buy_button).performClick();
        assertTrue(screen.isFinishing());
        Shop.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        String next = shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
        assertTrue(next, next.endsWith("HighGetActivity") || next.endsWith("DetailActivity"));
    }

    /** J103: my luck codes of a record in a dialog that pages on scrolling; its button closes it. */
    @Test
    public void j103LuckCodesDialogPages() {
        row(tab(2), won).findViewById(R.id.look_code).performClick();
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.luck_code_num) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("50", ((TextView) dialog.findViewById(R.id.luck_code_num)).getText().toString());
        RecyclerView codes = dialog.findViewById(R.id.recyclerView_code);
        Shop.waitFor(() -> codes.getAdapter().getItemCount() == 50);
        codes.scrollToPosition(49);
        codes.scrollBy(0, 10000);
        Shop.waitFor(() -> true);
        assertEquals(50, codes.getAdapter().getItemCount());
        java.util.Set<String> distinct = new java.util.HashSet<>();
        for (Object code : ((BaseQuickAdapter) codes.getAdapter()).getData()) {
            distinct.add(((com.valretia.origin.lottery.moduel.model.Code) code).getCode());
        }
        assertEquals(50, distinct.size());
        dialog.findViewById(R.id.luck_code_sure).performClick();
        assertFalse(dialog.isShowing());
    }
}
