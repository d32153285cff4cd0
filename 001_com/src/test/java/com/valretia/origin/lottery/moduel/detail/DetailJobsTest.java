/*
 * Robolectric tests for the goods detail screen. Each test starts DetailActivity with an id and a
 * state extra for goods taken from Shop, and waits for the adapter to hold more than four rows. It
 * then reads rows by item type, or clicks views and checks the next started intent, cart rows or
 * toast. All helpers read the one activity field, so open must run before any of them, and a later
 * open replaces it. Shop.server runs before each test.
 */
package com.valretia.origin.lottery.moduel.detail;

import static com.valretia.origin.lottery.Shop.current;
import static com.valretia.origin.lottery.Shop.next;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.databinding.ActivityDetailBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsItemBinding;
import com.valretia.origin.lottery.moduel.ShareDialog;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.*;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.time.Duration;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Goods detail (JOBS §8, J36–J45), opened as S-A does: DetailActivity with extras id and state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class DetailJobsTest {
    /**
     * Set by open. Every helper reads it, so calling a helper before open throws a
     * NullPointerException.
     */
    private DetailActivity a;

    @Before
    public void start() {
        Shop.server();
    }

    private void open(long id, int state) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id).putExtra("state", state);
        a = Robolectric.buildActivity(DetailActivity.class, in).setup().get();
        // More than four rows is taken as the sign that the detail data has arrived. row, count
        // and state read the adapter straight after this.
        Shop.waitFor(() -> a.adapter.getData().size() > 4);
    }

    private List<GoodsDetailsSecond> items() {
        // This is an unchecked cast of the adapter's data. Each call reads the current list, so
        // results change once load-more adds rows.
        return (List<GoodsDetailsSecond>) a.adapter.getData();
    }

    /** The laid-out view of the first row of this item type. */
    private View row(int type) {
        // Scans from the top and returns the first match. The adapter position i is handed to
        // Shop.item, so the view comes from the RecyclerView at that position.
        for (int i = 0; i < items().size(); i++) {
            if (items().get(i).getItemType() == type) {
                return Shop.item(a.findViewById(R.id.goods_details_recyclerView), i);
            }
        }
        // Fails the test instead of returning null when the list has no row of that type.
        throw new AssertionError("no row of type " + type);
    }

    private int count(int type) {
        // Counts rows of one item type. The tests count type 5 for the participation records.
        return (int) items().stream().filter(x -> x.getItemType() == type).count();
    }

    private GoodsDetailsItemBinding state() {
        // Binding of the first type-2 row, which holds the round's state layouts, progress bar and
        // participation message.
        return DataBindingUtil.getBinding(row(2));
    }

    private ActivityDetailBinding bars() {
        return Shop.binding(a);
    }

    /** The cart badge, the text beside the cart image. */
    private String badge() {
        // Runs queued main-looper work first, so the badge reflects the cart change just made.
        shadowOf(Looper.getMainLooper()).idle();
        View img = a.findViewById(R.id.shopping_img);
        ViewGroup p = (ViewGroup) img.getParent();
        // The badge is the view right after the cart image in the same parent. Reordering those
        // siblings breaks this lookup.
        return ((TextView) p.getChildAt(p.indexOfChild(img) + 1)).getText().toString();
    }

    @Test
    public void j36_onSaleRoundShowsImagesProgressAndBuyBar() {
        SearchGoodsResult g = current("智能手机");
        open(g.getId(), 3);
        assertEquals(3, items().get(0).getGoodsDetailsSeconds().size());
        assertEquals(View.VISIBLE, state().onLayout.getVisibility());
        assertEquals(String.valueOf(g.getCurrentNumber()), state().onBuyCurrent.getText().toString());
        // Sold shares over a fixed total of 3000, using integer division. With 1200 left, 100 *
        // 1800 / 3000 = 60.
        assertEquals(100 * (3000 - g.getCurrentNumber()) / 3000, state().onProgress.getProgress());
        assertEquals("您未参与本次夺宝", state().countMessageText.getText().toString());
        assertEquals(View.VISIBLE, bars().nextRoundLayout.getVisibility());
        assertEquals(View.GONE, bars().canSeeLayout.getVisibility());
    }

    @Test
    public void j37_lookMoreRecordsAndOwnParticipation() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        // Eleven purchases of 10 shares give 110 shares, which matches the expected message. This
        // is also more records than the first page shows.
        for (int i = 0; i < 11; i++) {
            Shop.buy(phone, "平板电脑", 10);
        }
        open(current("平板电脑").getId(), 3);
        // Only 10 record rows show before look-more is used.
        assertEquals(10, count(5));
        assertEquals("您本期参与夺宝110人次", state().countMessageText.getText().toString());
        View more = row(6).findViewById(R.id.look_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // Look-more loads the further records, and the button hides once they are in.
        Shop.waitFor(() -> count(5) > 10);
        assertEquals(View.GONE, more.getVisibility());
    }

    @Test
    public void j36_j40_soldOutRoundCountsDownThenShowsWinnerAndOpensNextRound() throws Exception {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        // A 2-second countdown lets the sold-out round draw quickly. The finally block restores 30
        // even if buying fails, so later tests see the usual countdown.
        Shop.server().setCountdownSeconds(2);
        SearchGoodsResult g;
        try {
            g = Shop.buy(phone, "50元话费", 0);
        } finally {
            Shop.server().setCountdownSeconds(30);
        }
        open(g.getId(), 2);
        // State 2 on the second row marks the round as counting down. The wait below ends when it
        // turns to 1, drawn.
        assertEquals(2, items().get(1).getOnState());
        assertEquals(View.VISIBLE, state().beforeLayout.getVisibility());
        assertEquals(View.GONE, bars().nextRoundLayout.getVisibility());
        assertEquals(View.VISIBLE, bars().canSeeLayout.getVisibility());
        assertTrue(bars().nextRoundText.getText().toString().endsWith("期正在火热进行中"));
        // Sleeps in real time just past the 2-second countdown. Each check then advances the main
        // looper by one second until the row shows the drawn state.
        Thread.sleep(2100);
        Shop.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return items().get(1).getOnState() == 1;
        });
        assertEquals(View.VISIBLE, state().afterLayout.getVisibility());
        // The winner's phone is masked. For an 11-digit number, the first three and last four
        // digits stay, with four stars between them.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), state().afterUserName.getText().toString());
        // The next-round button opens the new round of the same goods in state 3 and finishes this
        // screen.
        bars().submitButton.performClick();
        Intent in = next(a, DetailActivity.class);
        assertEquals(current("50元话费").getId(), in.getLongExtra("id", 0));
        assertEquals(3, in.getIntExtra("state", 0));
        assertTrue(a.isFinishing());
    }

    @Test
    public void j38_j39_addToCartBuyNowAndGoToCart() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        open(current("扫地机器人").getId(), 3);
        a.findViewById(R.id.to_shopping_car).performClick();
        // Add-to-cart puts 10 shares into the first cart row. Buy-now then adds another 10 to that
        // same row, giving 20, and switches to main tab index 3.
        assertEquals(10, DataSupport.findAll(CartCommodity.class).get(0).getCount());
        assertEquals("1", badge());
        a.findViewById(R.id.to_buy).performClick();
        assertEquals(20, DataSupport.findAll(CartCommodity.class).get(0).getCount());
        assertTrue(a.isFinishing());
        assertEquals(3, next(a, MainTabActivity.class).getIntExtra("index", -1));
        // A fresh open is needed because buy-now finished the previous activity.
        open(current("扫地机器人").getId(), 3);
        a.findViewById(R.id.shopping_img).performClick();
        assertEquals(3, next(a, MainTabActivity.class).getIntExtra("index", -1));
        assertTrue(a.isFinishing());
    }

    @Test
    public void j41_shareReportsTheSocialOutcome() {
        open(current("空气净化器").getId(), 3);
        a.findViewById(R.id.msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShareDialog is a platform Fragment, so it is found through getFragmentManager, not a
        // support manager.
        for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
            if (f instanceof ShareDialog) {
                f.getView().findViewById(R.id.share_wx).performClick();
            }
        }
        // The share outcome is reported by toast, and this test expects the failure text.
        assertEquals("分享失败", Shop.toast());
    }

    /** Clicks v and returns the web page it opens, checked to be of this type. */
    private Intent web(View v, int type) {
        v.performClick();
        Intent in = next(a, WebActivity.class);
        assertEquals(type, in.getIntExtra("type", 0));
        return in;
    }

    @Test
    public void j42_j43_j44_linkedPagesPastRoundsAndSharePosts() {
        long id = current("足金").getId();
        open(id, 3);
        // The banner's first page sits two ViewGroup levels down: the banner view's first child,
        // then that child's first child. It opens a type-6 page carrying the goods id.
        assertEquals(id, web(((ViewGroup) ((ViewGroup) row(1).findViewById(R.id.goods_myBannerView)).getChildAt(0)).getChildAt(0), 6).getLongExtra("id", 0));
        assertEquals(id, web(row(2).findViewById(R.id.textView_check), 2).getLongExtra("id", 0));
        assertEquals(id, web(row(2).findViewById(R.id.goods_details_three_look_btn), 7).getLongExtra("id", 0));
        // The agreement link carries no goods id, so only its page type is checked.
        web(row(2).findViewById(R.id.indinava_agreement), 4);
        web(row(3).findViewById(R.id.goods_details_img_text), 6);
        row(3).findViewById(R.id.goods_details_last_show).performClick();
        assertEquals(id, next(a, OldRecentActivity.class).getLongExtra("commId", 0));
        row(3).findViewById(R.id.goods_details_share_list).performClick();
        Intent in = next(a, ShareListActivity.class);
        // The share list is opened with type 0 and the goods id under the extra key checked here.
        assertEquals(0, in.getIntExtra("type", -1));
        assertEquals(id, in.getLongExtra("", 0));
    }

    @Test
    public void j45_guessYouLikeOpensAndAddsToCart() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        open(current("咖啡豆").getId(), 3);
        // The first recommended goods is expected at index count(5) + 5, after the record rows and
        // five other rows. With 10 records that is index 15.
        long first = items().get(count(5) + 5).getDetailCommodity().getId();
        // detail_btn adds that goods to the cart. detail_ll opens its detail and finishes this
        // screen.
        row(7).findViewById(R.id.detail_btn).performClick();
        assertEquals(first, DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        assertEquals("1", badge());
        row(7).findViewById(R.id.detail_ll).performClick();
        assertEquals(first, next(a, DetailActivity.class).getLongExtra("id", 0));
        assertTrue(a.isFinishing());
    }
}
