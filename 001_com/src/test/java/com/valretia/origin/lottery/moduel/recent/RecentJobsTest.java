/*
 * Checks the latest-results tab inside MainTabActivity. openTab builds the activity, taps the
 * third child of tab_bar, finds the RecentFragment and waits until its list has data and a bound
 * first row. Results come from buyOut, which logs in a fresh user and buys every share left in a
 * goods' current round from the balance. twoPages repeats buyOut until a second page exists. Tests
 * compare the adapter's NewsNotice data with pages fetched directly by last id, and the countdown
 * that tests change is set back to 30 seconds after each test.
 */
package com.valretia.origin.lottery.moduel.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.NewResultRecycleItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.model.ItemOldEntity;
import com.valretia.origin.lottery.moduel.model.NewsNotice;
import com.valretia.origin.lottery.moduel.recent.ui.RecentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/** Latest results tab (JOBS.md §6, J27–J29), opened by its bottom tab in MainTabActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class RecentJobsTest {
    /**
     * activity, fragment and list are set only by openTab, which every helper reading rows needs
     * first.
     */
    private MainTabActivity activity;
    private RecentFragment fragment;
    private RecyclerView list;

    @Before
    public void server() {
        Shop.server();
    }

    @After
    public void countdownBack() {
        Shop.server().setCountdownSeconds(30);
    }

    private void openTab() {
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(2).performClick();
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            // The last RecentFragment found is kept. If none is present, fragment stays null and
            // the next line throws.
            if (f instanceof RecentFragment) fragment = (RecentFragment) f;
        }
        list = fragment.getView().findViewById(android.R.id.list);
        // Data alone is not enough: row(0) is null until a view holder for position 0 has been
        // laid out.
        Shop.waitFor(() -> data().size() > 0 && row(0) != null);
    }

    private List<NewsNotice> data() {
        return ((RecentFragment.RecentAdapter) list.getAdapter()).getData();
    }

    private NewResultRecycleItemBinding row(int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        // Null when the position has no bound view holder, e.g. off screen, so tests scroll and
        // then wait for it.
        return h == null ? null : DataBindingUtil.getBinding(h.itemView);
    }

    private int positionOf(long id) {
        for (int i = 0; i < data().size(); i++) if (data().get(i).getId() == id) return i;
        // Throws instead of returning -1, so a round missing from the list fails with its id.
        throw new AssertionError("round " + id + " not listed");
    }

    private static String nickname(NewResultRecycleItemBinding b) {
        // The winner's nickname is the first child of resultPanel.
        return ((TextView) b.resultPanel.getChildAt(0)).getText().toString();
    }

    /** A fresh user buys every share left of the goods' current round, paying from the balance (E41, payModeId 1). */
    private static long buyOut(String goodsName, long category) {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        ClassifyCommodity round = null;
        // Lists page 0 of the given category and keeps the last entry whose name matches. If none
        // matches, round stays null and the next line fails.
        for (ClassifyCommodity c : Apis.getClassifyApi().getClassify(category, 0).toBlocking().first().getData()) {
            if (c.getCommodityName().equals(goodsName)) round = c;
        }
        // The user gets exactly getCurrentNumber gold and orders that same amount, which buys out
        // the rest of the round.
        Shop.server().addGold(phone, round.getCurrentNumber());
        Result<?> r = Apis.getOrderApi().postResult(new JsonParser().parse("{\"order\":{\"payModeId\":1},\"caList\":[{\"commodityId\":"
                + round.getId() + ",\"amount\":" + round.getCurrentNumber() + "}]}")).toBlocking().first();
        assertTrue(r.getErrorMsg(), r.isOk());
        return round.getId();
    }

    private static List<NewsNotice> page(long lastId) {
        // A lastId of 0 asks for the first page; each later page is asked for with the id of the
        // last item already held.
        return Apis.getNewResultApi().getNewResult(lastId).toBlocking().first().getData();
    }

    /** Buys out rounds until the server announces more than one page; returns the first page. */
    private static List<NewsNotice> twoPages() {
        List<NewsNotice> first;
        // The loop stops only when page one is full (10 items) and the page after its tenth item's
        // id is not empty. Each pass buys out one more round, e.g. with exactly 10 rounds listed
        // and an empty page after them, one more buyOut runs.
        while ((first = page(0)).size() < 10 || page(first.get(9).getId()).isEmpty()) {
            buyOut("50元话费充值卡", 3);
        }
        return first;
    }

    /**
     * The 800dp height overrides the class's 6000dp, so not every row is bound and scrolling
     * decides which rows are laid out.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void j27_listsDrawnRoundsWithWinnersAndPagesByLastId() {
        List<NewsNotice> first = twoPages();
        openTab();
        assertEquals(10, data().size());
        for (int i = 0; i < 10; i++) assertEquals(first.get(i).getId(), data().get(i).getId());
        int drawn = -1;
        // drawn is the first of the ten rows whose current time is past its end time, i.e. a round
        // already drawn.
        for (int i = 0; i < 10 && drawn < 0; i++) if (first.get(i).getCurrentTime() > first.get(i).getEndTime()) drawn = i;
        list.scrollToPosition(drawn);
        // A final copy of drawn is needed for the lambda below.
        final int at = drawn;
        Shop.waitFor(() -> row(at) != null);
        NewResultRecycleItemBinding b = row(drawn);
        assertEquals(first.get(drawn).getDesc(), b.descText.getText().toString());
        assertEquals(first.get(drawn).getUserNickname(), nickname(b));
        assertEquals(String.valueOf(first.get(drawn).getUserPayNum()), b.payNumText.getText().toString());
        assertEquals(View.VISIBLE, b.resultPanel.getVisibility());
        assertEquals(View.GONE, b.emptyLayout.getVisibility());

        // The expected second page is fetched directly. Scrolling to the end must then append
        // exactly it, starting at position 10.
        List<NewsNotice> second = page(first.get(9).getId());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.waitFor(() -> data().size() > 10);
        assertEquals(10 + second.size(), data().size());
        assertEquals(second.get(0).getId(), data().get(10).getId());
    }

    @Test
    public void j28_countdownEndsThenTheRowPollsUntilTheWinnerIsDrawn() {
        // A 60-second countdown keeps the newly bought-out round undrawn while the tab opens.
        Shop.server().setCountdownSeconds(60);
        long id = buyOut("50元话费充值卡", 3);
        openTab();
        NewResultRecycleItemBinding b = row(positionOf(id));
        assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
        assertEquals(View.GONE, b.resultPanel.getVisibility());
        // Before drawing, the row shows its empty layout and countdown text instead of the result
        // panel.
        assertTrue(b.getRoot().findViewById(R.id.new_result_time_count_down_text_view).isShown());

        // Moving the clock 61 seconds runs the countdown past its end, so the row switches to its
        // waiting text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("等待揭晓...", b.countDownView.getText().toString());
        // not drawn yet: the first answer carries buyNum 0 and the row asks again 3 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Shop.waitFor(() -> b.resultPanel.getVisibility() == View.VISIBLE);
        // The first answer is shown with a pay count of "0".
        assertEquals("0", b.payNumText.getText().toString());

        // After drawNow the result is fetched directly, and it must carry a real buy count before
        // the row is checked against it.
        Shop.server().drawNow();
        ItemOldEntity result = Apis.getNewResultApi().getItemOldResult(id).toBlocking().first().getData();
        assertTrue(result.getBuyNum() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three more seconds let the row's repeated query run; it must then show the winner's name
        // and buy count and hide the countdown.
        Shop.waitFor(() -> nickname(b).equals(result.getUserName()));
        assertEquals(String.valueOf(result.getBuyNum()), b.payNumText.getText().toString());
        assertTrue(!b.getRoot().findViewById(R.id.new_result_time_count_down_text_view).isShown());
    }

    @Test
    public void j29_tappingARowOpensItsRound() {
        openTab();
        NewsNotice n = data().get(0);
        // Tapping row 0 must start DetailActivity with that notice's id and state.
        row(0).getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(n.getId(), next.getLongExtra("id", 0));
        assertEquals(n.getState(), next.getIntExtra("state", 0));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void refreshAfterPagingStartsAgainFromTheFirstPage() {
        List<NewsNotice> first = twoPages();
        openTab();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.waitFor(() -> data().size() > 10);
        // The current list object is kept, so the wait below can detect that the refresh replaced
        // it.
        List<NewsNotice> shown = data();
        list.scrollToPosition(0);   // pull to refresh starts at the top of the list
        Shop.waitFor(() -> row(0) != null);
        fragment.onRefresh();
        // The wait compares by reference, not by contents; it ends when the adapter holds a new
        // list, which must then be the first page of 10 rows again.
        Shop.waitFor(() -> data() != shown);
        assertEquals(10, data().size());
        assertEquals(first.get(0).getId(), data().get(0).getId());
    }
}
