/*
 * Tests the categories tab of MainTabActivity, which has a list of category titles and a list of
 * goods with paging, opening, add-to-cart and refresh. openTab() starts the server, builds the
 * activity, taps bottom tab 1, finds the TypesFragment among the attached fragments and waits for
 * six titles and some goods rows. Every test therefore starts with the first category loaded.
 * names() and row() read goods through their data bindings and see only the rows currently
 * attached as children. data() reads the adapter's list for checks that need all loaded rows,
 * visible or not.
 */
package com.valretia.origin.lottery.moduel.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.ClassifyCommodityListItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.moduel.types.ui.TypesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Categories tab (JOBS.md §5, J22–J26), opened by its bottom tab in MainTabActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3200dp")
public class TypesJobsTest {
    private MainTabActivity activity;
    /**
     * Found by scanning the attached fragments; it stays null if none is a TypesFragment, and the
     * getView call then fails.
     */
    private TypesFragment fragment;
    private View tab;
    private RecyclerView titles;
    private RecyclerView goods;

    @Before
    public void openTab() {
        Shop.server();
        activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((android.view.ViewGroup) activity.findViewById(R.id.tab_bar)).getChildAt(1).performClick();
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TypesFragment) fragment = (TypesFragment) f;
        }
        tab = fragment.getView();
        titles = tab.findViewById(R.id.commodity_classification_recycle);
        goods = tab.findViewById(android.R.id.list);
        // Six category titles and at least one goods row must be laid out before any test runs.
        Shop.waitFor(() -> titles.getChildCount() == 6 && names().size() > 0);
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < goods.getChildCount(); i++) {
            // Children that have no binding of this type are skipped.
            ClassifyCommodityListItemBinding b = DataBindingUtil.getBinding(goods.getChildAt(i));
            if (b != null) out.add(b.nameText.getText().toString());
        }
        return out;
    }

    private ClassifyCommodityListItemBinding row(String name) {
        for (int i = 0; i < goods.getChildCount(); i++) {
            ClassifyCommodityListItemBinding b = DataBindingUtil.getBinding(goods.getChildAt(i));
            if (b != null && b.nameText.getText().toString().equals(name)) return b;
        }
        // The failure message lists the names that were on screen instead.
        throw new AssertionError("no row " + name + " in " + names());
    }

    private TextView title(int i, int id) {
        // Indexes laid-out children, not adapter positions, which matches only while all six
        // titles are attached.
        return titles.getChildAt(i).findViewById(id);
    }

    private List<ClassifyCommodity> data() {
        // The goods list's adapter is the fragment's CommodityAdapter.
        return ((TypesFragment.CommodityAdapter) goods.getAdapter()).getData();
    }

    @Test
    public void j22_loadsCategoriesAndTheFirstCategorysGoods() {
        assertEquals("手机数码", title(0, R.id.classify_title_text).getText().toString());
        assertEquals("运动户外", title(5, R.id.classify_title_text).getText().toString());
        assertEquals(View.VISIBLE, title(0, R.id.classify_title_bk).getVisibility());
        // The chosen category shows its background marker and red text, while the others are black
        // with no marker, as j23 checks after switching.
        assertEquals(Color.RED, title(0, R.id.classify_title_text).getCurrentTextColor());
        Shop.waitFor(() -> names().size() == 4);
        assertTrue(names().containsAll(List.of("智能手机 X10 128G", "蓝牙耳机 Pro", "平板电脑 10英寸")));
        ClassifyCommodityListItemBinding phone = row("蓝牙耳机 Pro");
        assertEquals("300", phone.totalNumberText.getText().toString());
        int left = Integer.parseInt(phone.currentNumberText.getText().toString());
        // Progress is the sold share as a whole percent with integer division: with 30 left, (300
        // - 30) * 100 / 300 = 90.
        assertEquals((300 - left) * 100 / 300, phone.progressBar.getProgress());
    }

    @Test
    public void j23_pickingACategoryShowsItsGoodsAndMovesTheHighlight() {
        titles.getChildAt(2).performClick();
        Shop.waitFor(() -> names().contains("50元话费充值卡"));
        assertEquals(3, names().size());
        assertTrue(names().containsAll(List.of("100元话费充值卡", "200元购物卡 双人夺宝")));
        assertEquals(View.VISIBLE, title(2, R.id.classify_title_bk).getVisibility());
        assertEquals(Color.RED, title(2, R.id.classify_title_text).getCurrentTextColor());
        assertEquals(View.GONE, title(0, R.id.classify_title_bk).getVisibility());
        assertEquals(Color.BLACK, title(0, R.id.classify_title_text).getCurrentTextColor());
    }

    @Test
    public void j24_scrollingToTheEndAsksForTheNextPageAfterTheLastId() {
        // 手机数码 has 4 goods on sale: its first page ends paging
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        // Four goods fit in one page, so load more reports the end and adds no rows.
        Shop.waitFor(() -> tab.findViewById(R.id.load_more_load_end_view) != null
                && tab.findViewById(R.id.load_more_load_end_view).getVisibility() == View.VISIBLE);
        assertEquals(4, data().size());
        // 运动户外 has 11: a page of 10, then the rest after the last id shown
        titles.getChildAt(5).performClick();
        Shop.waitFor(() -> data().size() >= 10);
        // Id of the tenth row, the last one on the first page.
        long last = data().get(9).getId();
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        Shop.waitFor(() -> data().size() > 10);
        // After the second page loads, the fragment's categoryId equals that last id.
        assertEquals(last, fragment.categoryId);
        assertEquals(11, data().size());
        assertEquals(11, data().stream().mapToLong(ClassifyCommodity::getId).distinct().count());
        // Rows on the second page have ids above the last one shown, and none repeats.
        assertTrue(data().get(10).getId() > last);
    }

    @Test
    public void j25_tapOpensDetailAndButtonAddsToCart() {
        ClassifyCommodity item = data().get(0);
        row(item.getCommodityName()).getRoot().performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(item.getId(), next.getLongExtra("id", 0));
        // Detail opens with state 3, and the cart row keeps the same on-state 3 and the row's
        // current number.
        assertEquals(3, next.getIntExtra("state", 0));

        row(item.getCommodityName()).submitButton.performClick();
        List<CartCommodity> cart = DataSupport.findAll(CartCommodity.class);
        assertEquals(1, cart.size());
        assertEquals(item.getId(), cart.get(0).getCommId());
        assertEquals(item.getCurrentNumber(), cart.get(0).getCurrentNumber());
        assertEquals(3, cart.get(0).getOnState());
    }

    @Test
    public void j26_searchBoxOpensSearchInput() {
        tab.findViewById(R.id.search_no_point).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchSureActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cartCountIsAtLeastTenOrTheMinimumAndRepeatsAddUp() {
        row("平板电脑 10英寸").submitButton.performClick();      // minNum 10
        row("蓝牙耳机 Pro").submitButton.performClick();        // minNum 1 -> 10
        row("蓝牙耳机 Pro").submitButton.performClick();        // same goods again -> one row, 20
        titles.getChildAt(2).performClick();
        Shop.waitFor(() -> names().contains("200元购物卡 双人夺宝"));
        row("200元购物卡 双人夺宝").submitButton.performClick(); // minNum 100
        List<CartCommodity> cart = DataSupport.findAll(CartCommodity.class);
        assertEquals(3, cart.size());
        // The rows are matched by name through count(), so their order in the database does not
        // matter.
        assertEquals(List.of(10, 20, 100), List.of(count(cart, "平板电脑 10英寸"), count(cart, "蓝牙耳机 Pro"),
                count(cart, "200元购物卡 双人夺宝")));
    }

    private static int count(List<CartCommodity> cart, String name) {
        // Returns the count of the first row with that name, or -1 when none matches, which fails
        // the list comparison.
        for (CartCommodity c : cart) if (name.equals(c.getCommodityName())) return c.getCount();
        return -1;
    }

    @Test
    public void refreshReloadsTheChosenCategoryFromItsFirstPage() {
        titles.getChildAt(2).performClick();
        Shop.waitFor(() -> names().contains("50元话费充值卡"));
        // Keeps the old list reference, so the wait below ends only when the adapter holds a
        // different list object after the refresh.
        List<ClassifyCommodity> before = data();
        fragment.onRefresh();
        Shop.waitFor(() -> data() != before);
        // The refresh reloaded category 2 with its three goods, not the first category.
        assertEquals(3, data().size());
        assertTrue(names().contains("50元话费充值卡"));
    }
}
