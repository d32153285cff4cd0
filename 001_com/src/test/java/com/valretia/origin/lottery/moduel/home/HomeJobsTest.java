/*
 * Robolectric tests for the home tab inside MainTabActivity. open builds the activity and keeps
 * its controller for lifecycle steps. It takes the HomeFragment view and waits until the banner
 * pager, the announced strip and the type-1 goods grid have data, then settles. Helpers find views
 * inside that view, or inside the HomeMoreFragment whose type argument matches. started checks the
 * class of the next started intent. Each test calls open first, because the fields are set there,
 * and Shop.server runs before each test.
 */
package com.valretia.origin.lottery.moduel.home;

import static com.valretia.origin.lottery.Shop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.entity.Result;
import com.valretia.origin.lottery.common.ui.banner.HomeBannerView;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.home.ui.HomeFragment;
import com.valretia.origin.lottery.moduel.homefragment.ui.HomeMoreFragment;
import com.valretia.origin.lottery.moduel.manyIndiana.ui.ManyIndianaActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.model.Banners;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.HomeLast;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
import com.valretia.origin.lottery.moduel.model.HomeLastUpdata;
import com.valretia.origin.lottery.moduel.model.NewHomeNotice;
import com.valretia.origin.lottery.moduel.recent.ui.RecentFragment;
import com.valretia.origin.lottery.moduel.search.ui.SearchActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;


import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** Home tab (JOBS §4, J10–J21), started as the app does: MainTabActivity, tab 0. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h400dp")
public class HomeJobsTest {
    /**
     * Kept so a test can drive lifecycle steps, as j18_nothingLeftIsRefused does with pause and
     * resume.
     */
    private ActivityController<MainTabActivity> controller;
    private MainTabActivity activity;
    private View home;

    @Before
    public void start() {
        Shop.server();
    }

    private void open() {
        controller = Robolectric.buildActivity(MainTabActivity.class).setup();
        activity = controller.get();
        home = activity.findFragment(HomeFragment.class).getView();
        // Three conditions must all hold: pager pages, strip rows and type-1 grid items. Tests can
        // then read loaded lists straight away.
        Shop.waitFor(() -> pager().getAdapter() != null && pager().getAdapter().getCount() > 0
                && strip().getAdapter().getItemCount() > 0 && grid(1).getData().size() > 0);
        settle();
    }

    private ViewPager pager() {
        // The pager has no id of its own. It is the banner view's first child.
        return (ViewPager) ((ViewGroup) home.findViewById(R.id.myBannerView)).getChildAt(0);
    }

    private RecyclerView strip() {
        return home.findViewById(R.id.recycler_news);
    }

    private HomeMoreFragment tab(int type) {
        for (Fragment f : activity.findFragment(HomeFragment.class).getChildFragmentManager().getFragments()) {
            // Child fragments are matched by the type in their arguments. Type 1 is the grid paged
            // through by loadAll, and type 4 is the grid expected in descending total-number
            // order.
            if (f instanceof HomeMoreFragment && f.getArguments().getInt("type") == type) {
                return (HomeMoreFragment) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    private RecyclerView list(int type) {
        return tab(type).getView().findViewById(android.R.id.list);
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<HomeLast, ?> grid(int type) {
        return (BaseQuickAdapter<HomeLast, ?>) list(type).getAdapter();
    }

    /** The activity started last, checked to be of class c. */
    private Intent started(Class<?> c) {
        // Consumes the next started intent. If none was started, null is compared with the
        // expected class name, so the test fails on the assertion instead of a
        // NullPointerException.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(c.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static String texts(View v) {
        // Each TextView contributes its text plus a | separator, with children visited
        // depth-first. A view holding A and B yields A|B|.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static Button button(View v) {
        if (v instanceof Button) {
            return (Button) v;
        }
        // Depth-first search that returns the first Button found, or null if the tree has none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            Button b = button(((ViewGroup) v).getChildAt(i));
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    @Test
    public void j10_headerShowsBannersQuickEntriesNoticesAndStrip() {
        open();
        // The server supplies three banners.
        assertEquals(3, pager().getAdapter().getCount());
        int[] entries = {R.id.tip_one_layout, R.id.tip_two_layout, R.id.tip_three_layout, R.id.tip_four_layout};
        String[] tips = {"最新活动", "高中奖率", "双人夺宝", "晒单分享"};
        for (int i = 0; i < 4; i++) {
            String shown = texts(home.findViewById(entries[i]));
            // Each entry must show its own label and none of the other three.
            for (int j = 0; j < 4; j++) {
                assertEquals("entry " + (i + 1) + " shows " + shown, i == j, shown.contains(tips[j]));
            }
        }
        ViewGroup marquee = home.findViewById(R.id.marquee_text);
        assertTrue(marquee.getChildCount() > 0);
        assertTrue(texts(marquee).startsWith("恭喜 "));
        String strip = texts(strip().getChildAt(0));
        // The strip's first row must end with either the announced label or an hh:mm:ss countdown,
        // for example name|00:12:34|.
        assertTrue(strip, strip.matches(".+\\|(已揭晓|\\d\\d:\\d\\d:\\d\\d)\\|"));
        // The user is not logged in, so the unread badge stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.msg_num).getVisibility());
    }

    @Test
    public void j10_unreadBadgeWhenLoggedIn() {
        Shop.login(RuntimeEnvironment.getApplication());
        open();
        final TextView badge = home.findViewById(R.id.msg_num);
        Shop.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void j11_bannerOpensWebPageOrDeepLink() {
        open();
        ((ViewGroup) pager()).getChildAt(0).performClick();
        Intent web = started(WebActivity.class);
        // The first banner opens a type-11 web page. The second banner is a deep link into a
        // detail in state 3.
        assertEquals(11, web.getIntExtra("type", 0));
        assertEquals("新人注册送红包", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("api/v1/pub/web/activities"));
        ((ViewGroup) pager()).getChildAt(1).performClick();
        Intent link = started(DetailActivity.class);
        assertTrue(link.getLongExtra("id", 0) > 0);
        assertEquals(3, link.getIntExtra("state", 0));
    }

    private static Banners banner(String skipUrl) {
        Banners b = new Banners();
        b.setDesc("t");
        b.setSkipUrl(skipUrl);
        return b;
    }

    @Test
    public void j11_deepLinkParsingBranches() {
        open();
        HomeBannerView view = home.findViewById(R.id.myBannerView);
        // Three banners: an empty link, malformed JSON, and a JSON link that names an activity
        // class, with data of several value types.
        view.setBanner(Arrays.asList(banner(""), banner("{not json"),
                banner("{\"ui\":\"com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity\","
                        + "\"data\":{\"id\":\"42\",\"type\":2,\"big\":12345678901,\"name\":\"x\",\"ratio\":1.5,\"on\":true}}")));
        Shop.waitFor(() -> pager().getChildCount() >= 2);
        ((ViewGroup) pager()).getChildAt(0).performClick();
        ((ViewGroup) pager()).getChildAt(1).performClick();
        // Neither of the first two pages starts anything.
        assertNull("empty link and broken JSON open nothing", shadowOf(activity).getNextStartedActivity());
        // Jumping to item 2 makes the pager lay out that page. The loop keeps the last child the
        // pager holds, which is expected to be the third banner.
        pager().setCurrentItem(2, false);
        Shop.waitFor(() -> pager().getChildCount() >= 2);
        View third = null;
        for (int i = 0; i < pager().getChildCount(); i++) {
            third = pager().getChildAt(i);
        }
        third.performClick();
        Intent in = started(ShareListActivity.class);
        // The string "42" arrives as a long extra. 12345678901 exceeds the int range and arrives
        // as a long, the integer 2 arrives as an int, and the string arrives as a string.
        assertEquals(42L, in.getLongExtra("id", 0));
        assertEquals(2, in.getIntExtra("type", 0));
        assertEquals(12345678901L, in.getLongExtra("big", 0));
        assertEquals("x", in.getStringExtra("name"));
        // The double and the boolean in the data do not become extras.
        assertTrue("other value types are dropped", !in.hasExtra("ratio") && !in.hasExtra("on"));
    }

    @Test
    public void j12_noticeLineOpensDrawnGoods() {
        open();
        ((ViewGroup) home.findViewById(R.id.marquee_text)).getChildAt(0).performClick();
        Intent in = started(DetailActivity.class);
        assertTrue(in.getLongExtra("id", 0) > 0);
        // Notice lines open the drawn goods with state 1.
        assertEquals(1, in.getIntExtra("state", 0));
    }

    @Test
    public void j13_latestActivities() {
        open();
        home.findViewById(R.id.tip_one_layout).performClick();
        Intent in = started(WebActivity.class);
        assertEquals(9, in.getIntExtra("type", 0));
        assertEquals("最新活动", in.getStringExtra("title"));
    }

    private Intent waitStarted(Class<?> c) {
        // These two entries start their activity only after an asynchronous load. peek waits
        // without consuming, which leaves the intent for started to take.
        Shop.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return started(c);
    }

    @Test
    public void j14_highWinRateZone() {
        open();
        home.findViewById(R.id.tip_two_layout).performClick();
        Intent in = waitStarted(HighGetActivity.class);
        assertTrue(((HomeLastBean) in.getSerializableExtra("data")).getList().size() > 1);
    }

    @Test
    public void j15_twoPersonZone() {
        open();
        home.findViewById(R.id.tip_three_layout).performClick();
        Intent in = waitStarted(ManyIndianaActivity.class);
        for (HomeLast item : ((HomeLastBean) in.getSerializableExtra("data")).getList()) {
            // Every item handed to the two-person zone has the third entry's label in its name.
            assertTrue(item.getName().contains("双人夺宝"));
        }
    }

    @Test
    public void j16_allSharePosts() {
        open();
        home.findViewById(R.id.tip_four_layout).performClick();
        Intent in = started(ShareListActivity.class);
        assertEquals(2, in.getIntExtra("type", 0));
    }

    /** Scrolls the popularity grid to its end, page by page, until all 24 goods are in (10 + 10 + 4). */
    private void loadAll() {
        // Scrolling to the last item triggers the next page. had records the size beforehand, so
        // each wait ends only once that page arrives. With pages of 10, 10 and 4, the loop runs
        // twice.
        while (grid(1).getData().size() < 24) {
            final int had = grid(1).getData().size();
            list(1).scrollToPosition(grid(1).getItemCount() - 1);
            Shop.waitFor(() -> grid(1).getData().size() > had);
            settle();
        }
        List<HomeLast> all = grid(1).getData();
        assertEquals(24, all.size());
        // The distinct-id count equals 24, so no page repeats goods.
        assertEquals("no goods twice", 24, all.stream().mapToLong(HomeLast::getId).distinct().count());
    }

    @Test
    public void j17_goodsTabsLoadMoreAndRefresh() {
        open();
        assertEquals(10, grid(1).getData().size());
        loadAll();
        list(1).scrollToPosition(0);
        // The list object is kept because refresh replaces it, so the wait compares by reference.
        List<HomeLast> before = grid(1).getData();
        activity.findFragment(HomeFragment.class).onRefresh();
        Shop.waitFor(() -> grid(1).getData() != before);
        settle();
        assertEquals("pull to refresh starts again at page 0", 10, grid(1).getData().size());
        loadAll();
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(3);
        Shop.waitFor(() -> grid(4).getData().size() == 10);
        List<HomeLast> high = grid(4).getData();
        for (int i = 1; i < high.size(); i++) {
            assertTrue("high price first", high.get(i - 1).getTotalNumber() >= high.get(i).getTotalNumber());
        }
    }

    @Test
    public void j18_openDetailAndAddToCartFromGrid() {
        open();
        // Cart rows left by earlier steps would break the row counts below.
        DataSupport.deleteAll(CartCommodity.class);
        HomeLast first = grid(1).getData().get(0);
        Shop.waitFor(() -> list(1).getChildCount() > 0);
        View card = list(1).getChildAt(0);
        ((ViewGroup) card).getChildAt(0).performClick();
        Intent in = started(DetailActivity.class);
        assertEquals(first.getId(), in.getLongExtra("id", 0));
        assertEquals(first.getState(), in.getIntExtra("state", 0));
        button(card).performClick();
        List<CartCommodity> rows = DataSupport.findAll(CartCommodity.class);
        assertEquals(1, rows.size());
        assertEquals(first.getId(), rows.get(0).getCommId());
        // The amount added is max(10, minNum): minNum 5 adds 10, and minNum 20 adds 20. A second
        // click adds the same amount again to the same row.
        assertEquals(Math.max(10, first.getMinNum()), rows.get(0).getCount());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());
        button(card).performClick();
        rows = DataSupport.findAll(CartCommodity.class);
        assertEquals("the same goods again adds to its row", 1, rows.size());
        assertEquals(2 * Math.max(10, first.getMinNum()), rows.get(0).getCount());
    }

    @Test
    public void j18_nothingLeftIsRefused() {
        open();
        DataSupport.deleteAll(CartCommodity.class);
        HomeLast first = grid(1).getData().get(0);
        // Records a purchase of every share still left. On resume the tab subtracts it from the
        // item and deletes the record.
        HomeLastUpdata bought = new HomeLastUpdata();
        bought.setCommId(first.getId());
        bought.setAmount(first.getCurrentNumber());
        bought.save();
        controller.pause().resume();
        assertEquals("bought shares are taken off when the tab shows again", 0, first.getCurrentNumber());
        assertEquals(0, DataSupport.findAll(HomeLastUpdata.class).size());
        Shop.waitFor(() -> list(1).getChildCount() > 0);
        button(list(1).getChildAt(0)).performClick();
        // With 0 shares left, the add is refused with a toast and the cart stays empty.
        assertEquals("该商品无剩余,正在开奖中...", ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataSupport.findAll(CartCommodity.class).size());
    }

    @Test
    public void j19_announcedStripOpensGoodsAndMore() {
        open();
        strip().getChildAt(0).performClick();
        Intent in = started(DetailActivity.class);
        assertTrue(in.getLongExtra("id", 0) > 0);
        home.findViewById(R.id.home_page_new_result_more_text).performClick();
        // Passes a condition that is true at once. The more link must then show RecentFragment and
        // hide the home fragment.
        Shop.waitFor(() -> true);
        assertTrue(!activity.findFragment(RecentFragment.class).isHidden());
        assertTrue(activity.findFragment(HomeFragment.class).isHidden());
    }

    @Test
    public void j19_countdownEndsAsAnnouncedAndReloads() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        // The gold pays for the order below.
        Shop.server().addGold(phone, 5000);
        Shop.server().drawNow(); // rounds earlier tests left counting down would share the strip
        open();
        HomeLast goods = null;
        for (HomeLast item : grid(1).getData()) {
            // Picks the minNum-1 goods with the fewest shares left, so buying all of them sells
            // the round out at the lowest price.
            if (item.getMinNum() == 1 && (goods == null || item.getCurrentNumber() < goods.getCurrentNumber())) {
                goods = item;
            }
        }
        int left = goods.getCurrentNumber();
        // Posts an order straight through the order API for every remaining share. The price is
        // set to left, so 7 shares left cost 7.
        Result<?> bought = Apis.getOrderApi().postResult(new JsonParser().parse("{\"order\":{\"price\":" + left
                + ",\"payModeId\":1,\"submitDate\":" + System.currentTimeMillis() + ",\"redPacketId\":0},"
                + "\"caList\":[{\"commodityId\":" + goods.getId() + ",\"amount\":" + left + "}]}")).toBlocking().first();
        assertTrue(bought.isOk());
        // The refresh brings the sold-out round into the strip with a countdown of the form
        // 00:mm:ss.
        activity.findFragment(HomeFragment.class).onRefresh();
        final TextView time = home.findViewById(R.id.home_page_new_result_item_time_text);
        Shop.waitFor(() -> time.getText().toString().matches("00:\\d\\d:\\d\\d"));
        @SuppressWarnings("unchecked")
        final BaseQuickAdapter<NewHomeNotice, ?> strip = (BaseQuickAdapter<NewHomeNotice, ?>) strip().getAdapter();
        // The server draws now, so the reload triggered at the countdown's end can find a drawn
        // round.
        Shop.server().drawNow();
        // run tasks one by one up to the countdown's end only: the reload it starts shows the cached (undrawn) answer first
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The limit is the first entry's lastTime plus 31. A next task time of 0 means nothing is
        // queued, which also ends the loop.
        long end = strip.getData().get(0).getLastTime() + 31;
        while (!"已揭晓".equals(time.getText().toString()) && main.getNextScheduledTaskTime().toMillis() != 0
                && main.getNextScheduledTaskTime().toMillis() <= end) {
            main.runOneTask();
        }
        assertEquals("已揭晓", time.getText().toString());
        // After the label changes, the reloaded strip's first entry must be drawn (state 1) and
        // must be the bought goods.
        Shop.waitFor(() -> strip.getData().get(0).getState() == 1);
        assertEquals(goods.getId(), strip.getData().get(0).getId());
    }

    @Test
    public void j20_searchEntry() {
        open();
        home.findViewById(R.id.toolbar_left).performClick();
        started(SearchActivity.class);
    }

    @Test
    public void j21_messageCentreBehindLoginGate() {
        open();
        home.findViewById(R.id.frame_layout).performClick();
        // The user is not logged in, so the message entry opens login for a result.
        IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // The support library puts the fragment's index in the upper 16 bits of a fragment-started
        // request code. Only the low 16 bits, 23 here, are compared.
        assertEquals(23, login.requestCode & 0xffff);
        Shop.login(activity);
        home.findViewById(R.id.frame_layout).performClick();
        IntentForResult centre = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MessageCenterActivity.class.getName(), centre.intent.getComponent().getClassName());
        // Once logged in, the same click opens the message centre with code 12.
        assertEquals(12, centre.requestCode & 0xffff);
        TextView badge = home.findViewById(R.id.msg_num);
        assertEquals(View.GONE, badge.getVisibility());
        // Returning RESULT_OK from the centre makes the home tab count unread messages again, so
        // the badge shows 1.
        shadowOf(activity).receiveResult(centre.intent, Activity.RESULT_OK, null);
        Shop.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("back from the centre the badge is counted again", "1", badge.getText().toString());
    }
}
