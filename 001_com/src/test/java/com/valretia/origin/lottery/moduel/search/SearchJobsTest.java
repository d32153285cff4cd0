package com.valretia.origin.lottery.moduel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.search.ui.SearchActivity;
import com.valretia.origin.lottery.moduel.search.ui.SearchTypeActivity;
import com.valretia.origin.lottery.moduel.searchsure.ui.SearchSureActivity;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Search home (JOBS §12, J49–J53, opened as the home toolbar's search icon does) and category results (§15, J60, J62). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    public static RecyclerView grid(Activity a) {
        return a.findViewById(android.R.id.list);
    }

    public static List<?> data(Activity a) {
        return ((BaseQuickAdapter<?, ?>) grid(a).getAdapter()).getData();
    }

    public static View item(Activity a, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return grid(a).findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent next(Activity a, Class<?> expected) {
        Intent in = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), in.getComponent().getClassName());
        return in;
    }

    @Test
    public void j49_to_j53_hotBannerCategoriesAndSearchBox() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Shop.waitFor(() -> data(a).size() == 6);
        a.findViewById(R.id.search_hot_layout).performClick();
        Intent web = next(a, WebActivity.class);
        assertEquals(11, web.getIntExtra("type", 0));
        assertTrue(web.getStringExtra("url").length() > 0);
        a.findViewById(R.id.search_hot_topic_more).performClick();
        assertEquals(9, next(a, WebActivity.class).getIntExtra("type", 0));
        item(a, 1).findViewById(R.id.search_hot_class_layout).performClick();
        Intent type = next(a, SearchTypeActivity.class);
        assertEquals("手机数码", type.getStringExtra("title"));
        assertEquals(1, type.getLongExtra("id", 0));
        assertEquals(1, type.getIntExtra("type", 0));
        a.findViewById(R.id.search_no_point).performClick();
        next(a, SearchSureActivity.class);
    }

    @Test
    public void j62_j60_categoryResultsOpenAddToCartAndGoToCart() {
        Robolectric.buildActivity(MainTabActivity.class).setup();
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SearchTypeActivity.class)
                .putExtra("title", "手机数码").putExtra("id", 1L).putExtra("type", 1);
        SearchTypeActivity a = Robolectric.buildActivity(SearchTypeActivity.class, in).setup().get();
        Shop.waitFor(() -> data(a).size() == 4);
        assertEquals("手机数码", ((android.widget.TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        ClassifyCommodity first = (ClassifyCommodity) data(a).get(0);
        assertEquals(1, first.getTypeId());
        item(a, 0).findViewById(R.id.search_type_list_btn).performClick();
        assertEquals(first.getId(), DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        item(a, 0).findViewById(R.id.search_type_list_img).performClick();
        assertEquals(first.getId(), next(a, DetailActivity.class).getLongExtra("id", 0));
        a.findViewById(R.id.msg).performClick();
        assertEquals(3, next(a, MainTabActivity.class).getIntExtra("index", -1));
    }
}
