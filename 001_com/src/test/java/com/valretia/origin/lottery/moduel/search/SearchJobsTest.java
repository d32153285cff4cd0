/*
 * Drives the search home screen and the category results screen under Robolectric, and checks
 * which activity each tap launches and with which extras. Each test begins with Shop.server() in
 * start(), then builds its activity and waits for the list adapter to hold the expected number of
 * rows before it clicks anything. grid and data are public static so the search input tests can
 * read the same RecyclerView and its BaseQuickAdapter data. After each tap, next(a,
 * SomeActivity.class) supplies the started intent whose extras are checked.
 */
package com.valretia.origin.lottery.moduel.search;

import static com.valretia.origin.lottery.Shop.next;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.*;
import com.valretia.origin.lottery.moduel.search.ui.*;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Search home (JOBS §12, J49–J53, opened as the home toolbar's search icon does) and category results (§15, J60, J62). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    /**
     * Both screens keep their rows in a RecyclerView with the framework id android.R.id.list, and
     * this lookup depends on that id; it gives null if the layout has no such view.
     */
    public static RecyclerView grid(Activity a) {
        return a.findViewById(android.R.id.list);
    }

    public static List<?> data(Activity a) {
        // The cast assumes the adapter is a BaseQuickAdapter; any other adapter type throws
        // ClassCastException here.
        return ((BaseQuickAdapter<?, ?>) grid(a).getAdapter()).getData();
    }

    @Test
    public void j49_to_j53_hotBannerCategoriesAndSearchBox() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Six rows must be bound before clicking, because Shop.item(grid(a), 1) below needs the
        // second row.
        Shop.waitFor(() -> data(a).size() == 6);
        a.findViewById(R.id.search_hot_layout).performClick();
        Intent web = next(a, WebActivity.class);
        // A banner tap opens the web screen with type 11 and a non-empty url, while the 'more'
        // link below uses type 9.
        assertEquals(11, web.getIntExtra("type", 0));
        assertTrue(web.getStringExtra("url").length() > 0);
        a.findViewById(R.id.search_hot_topic_more).performClick();
        assertEquals(9, next(a, WebActivity.class).getIntExtra("type", 0));
        // Row 1 is the 手机数码 category, and its title, id 1 and type 1 are forwarded to
        // SearchTypeActivity; j62 below builds the same extras by hand.
        Shop.item(grid(a), 1).findViewById(R.id.search_hot_class_layout).performClick();
        Intent type = next(a, SearchTypeActivity.class);
        assertEquals("手机数码", type.getStringExtra("title"));
        assertEquals(1, type.getLongExtra("id", 0));
        assertEquals(1, type.getIntExtra("type", 0));
        // On this screen search_no_point acts as the search box and leads to the search input
        // screen.
        a.findViewById(R.id.search_no_point).performClick();
        next(a, SearchSureActivity.class);
    }

    @Test
    public void j62_j60_categoryResultsOpenAddToCartAndGoToCart() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        // These extras copy what the search home sends for row 1, with id as a long and type as an
        // int, matching the getLongExtra and getIntExtra reads in j49.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SearchTypeActivity.class)
                .putExtra("title", "手机数码").putExtra("id", 1L).putExtra("type", 1);
        SearchTypeActivity a = Robolectric.buildActivity(SearchTypeActivity.class, in).setup().get();
        // Category 1 holds four goods in the test server's data.
        Shop.waitFor(() -> data(a).size() == 4);
        assertEquals("手机数码", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        ClassifyCommodity first = (ClassifyCommodity) data(a).get(0);
        assertEquals(1, first.getTypeId());
        Shop.item(grid(a), 0).findViewById(R.id.search_type_list_btn).performClick();
        // The add button saves a CartCommodity through LitePal; only the first stored row is
        // checked, so an empty cart fails here with an index error.
        assertEquals(first.getId(), DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        Shop.item(grid(a), 0).findViewById(R.id.search_type_list_img).performClick();
        assertEquals(first.getId(), next(a, DetailActivity.class).getLongExtra("id", 0));
        a.findViewById(R.id.msg).performClick();
        // The msg view leads to MainTabActivity with index 3, the tab this test treats as the
        // cart.
        assertEquals(3, next(a, MainTabActivity.class).getIntExtra("index", -1));
    }
}
