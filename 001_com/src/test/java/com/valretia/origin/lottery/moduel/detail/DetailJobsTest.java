package com.valretia.origin.lottery.moduel.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.ActivityDetailBinding;
import com.valretia.origin.lottery.databinding.GoodsDetailsItemBinding;
import com.valretia.origin.lottery.moduel.ShareDialog;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.GoodsDetailsSecond;
import com.valretia.origin.lottery.moduel.model.SearchGoodsResult;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Goods detail (JOBS §8, J36–J45), opened as S-A does: DetailActivity with extras id and state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class DetailJobsTest {
    private DetailActivity a;

    @Before
    public void start() {
        Shop.server();
    }

    static SearchGoodsResult current(String word) {
        return Apis.getSearchApi().getSearchResult(word, 0).toBlocking().first().getData().get(0);
    }

    private void open(long id, int state) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("id", id).putExtra("state", state);
        a = Robolectric.buildActivity(DetailActivity.class, in).setup().get();
        Shop.waitFor(() -> a.adapter.getData().size() > 4);
    }

    private GoodsDetailsSecond item() {
        return (GoodsDetailsSecond) a.adapter.getData().get(1);
    }

    /** The laid-out view of the first row of this item type. */
    private View row(int type) {
        RecyclerView rv = a.findViewById(R.id.goods_details_recyclerView);
        List<?> data = a.adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (((GoodsDetailsSecond) data.get(i)).getItemType() == type) {
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                return rv.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        throw new AssertionError("no row of type " + type);
    }

    private ActivityDetailBinding bars() {
        return Shop.binding(a);
    }

    /** The cart badge, the text beside the cart image. */
    private String badge() {
        shadowOf(Looper.getMainLooper()).idle();
        View img = a.findViewById(R.id.shopping_img);
        ViewGroup p = (ViewGroup) img.getParent();
        return ((android.widget.TextView) p.getChildAt(p.indexOfChild(img) + 1)).getText().toString();
    }

    private Intent next(Activity from, Class<?> expected) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), in.getComponent().getClassName());
        return in;
    }

    @Test
    public void j36_onSaleRoundShowsImagesProgressAndBuyBar() {
        SearchGoodsResult g = current("智能手机");
        open(g.getId(), 3);
        assertEquals(3, ((GoodsDetailsSecond) a.adapter.getData().get(0)).getGoodsDetailsSeconds().size());
        GoodsDetailsItemBinding b = DataBindingUtil.getBinding(row(2));
        assertEquals(View.VISIBLE, b.onLayout.getVisibility());
        assertEquals(View.GONE, b.beforeLayout.getVisibility());
        assertEquals(String.valueOf(g.getCurrentNumber()), b.onBuyCurrent.getText().toString());
        assertEquals(100 * (3000 - g.getCurrentNumber()) / 3000, b.onProgress.getProgress());
        assertEquals("您未参与本次夺宝", b.countMessageText.getText().toString());
        assertEquals(View.VISIBLE, bars().nextRoundLayout.getVisibility());
        assertEquals(View.GONE, bars().canSeeLayout.getVisibility());
    }

    @Test
    public void j37_lookMoreRecordsAndOwnParticipation() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 11; i++) {
            Shop.buy(phone, "平板电脑", 10);
        }
        SearchGoodsResult g = current("平板电脑");
        open(g.getId(), 3);
        int records = count(5);
        assertEquals(10, records);
        View more = row(6).findViewById(R.id.look_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        GoodsDetailsItemBinding b = DataBindingUtil.getBinding(row(2));
        assertTrue(b.countMessageText.getText().toString().startsWith("您本期参与夺宝110人次"));
        more.performClick();
        Shop.waitFor(() -> count(5) > 10);
        assertEquals(View.GONE, more.getVisibility());
    }

    private int count(int type) {
        int n = 0;
        for (Object o : a.adapter.getData()) {
            n += ((GoodsDetailsSecond) o).getItemType() == type ? 1 : 0;
        }
        return n;
    }

    @Test
    public void j36_j40_soldOutRoundCountsDownThenShowsWinnerAndOpensNextRound() throws Exception {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        Shop.server().setCountdownSeconds(2);
        SearchGoodsResult g;
        try {
            g = Shop.buy(phone, "50元话费", 0);
        } finally {
            Shop.server().setCountdownSeconds(30);
        }
        open(g.getId(), 2);
        assertEquals(2, item().getOnState());
        GoodsDetailsItemBinding b = DataBindingUtil.getBinding(row(2));
        assertEquals(View.VISIBLE, b.beforeLayout.getVisibility());
        assertEquals(View.GONE, bars().nextRoundLayout.getVisibility());
        assertEquals(View.VISIBLE, bars().canSeeLayout.getVisibility());
        assertTrue(bars().nextRoundText.getText().toString().endsWith("期正在火热进行中"));
        Thread.sleep(2100);
        Shop.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return item().getOnState() == 1;
        });
        b = DataBindingUtil.getBinding(row(2));
        assertEquals(View.VISIBLE, b.afterLayout.getVisibility());
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), b.afterUserName.getText().toString());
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
        List<CartCommodity> cart = DataSupport.findAll(CartCommodity.class);
        assertEquals(1, cart.size());
        assertEquals(10, cart.get(0).getCount());
        assertEquals("1", badge());
        a.findViewById(R.id.to_buy).performClick();
        assertEquals(20, DataSupport.findAll(CartCommodity.class).get(0).getCount());
        assertTrue(a.isFinishing());
        assertEquals(3, next(a, MainTabActivity.class).getIntExtra("index", -1));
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
        View sheet = null;
        for (android.app.Fragment f : a.getFragmentManager().getFragments()) {
            sheet = f instanceof ShareDialog ? f.getView() : sheet;
        }
        sheet.findViewById(R.id.share_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j42_j43_j44_linkedPagesPastRoundsAndSharePosts() {
        long id = current("足金").getId();
        open(id, 3);
        ViewGroup banner = row(1).findViewById(R.id.goods_myBannerView);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent in = next(a, WebActivity.class);
        assertEquals(6, in.getIntExtra("type", 0));
        assertEquals(id, in.getLongExtra("id", 0));
        View item = row(2);
        item.findViewById(R.id.textView_check).performClick();
        in = next(a, WebActivity.class);
        assertEquals(2, in.getIntExtra("type", 0));
        assertEquals(id, in.getLongExtra("id", 0));
        item.findViewById(R.id.goods_details_three_look_btn).performClick();
        in = next(a, WebActivity.class);
        assertEquals(7, in.getIntExtra("type", 0));
        item.findViewById(R.id.indinava_agreement).performClick();
        assertEquals(4, next(a, WebActivity.class).getIntExtra("type", 0));
        View links = row(3);
        links.findViewById(R.id.goods_details_img_text).performClick();
        assertEquals(6, next(a, WebActivity.class).getIntExtra("type", 0));
        links.findViewById(R.id.goods_details_last_show).performClick();
        assertEquals(id, next(a, OldRecentActivity.class).getLongExtra("commId", 0));
        links.findViewById(R.id.goods_details_share_list).performClick();
        in = next(a, ShareListActivity.class);
        assertEquals(0, in.getIntExtra("type", -1));
        assertEquals(id, in.getLongExtra("", 0));
    }

    @Test
    public void j45_guessYouLikeOpensAndAddsToCart() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        open(current("咖啡豆").getId(), 3);
        View like = row(7);
        GoodsDetailsSecond first = (GoodsDetailsSecond) a.adapter.getData().get(count(5) + 5);
        like.findViewById(R.id.detail_btn).performClick();
        assertEquals(first.getDetailCommodity().getId(), DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        assertEquals("1", badge());
        like.findViewById(R.id.detail_ll).performClick();
        assertEquals(first.getDetailCommodity().getId(), next(a, DetailActivity.class).getLongExtra("id", 0));
        assertTrue(a.isFinishing());
    }
}
