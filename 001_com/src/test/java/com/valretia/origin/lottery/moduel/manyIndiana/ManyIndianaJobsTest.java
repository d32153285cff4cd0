/*
 * Robolectric test of the two-person zone, opened with the intent built by
 * HighGetJobsTest.fromHome for the home quick entry. It reads the first listed goods and taps its
 * action button, expecting the cart table to hold it. It then checks that the row opens the goods
 * detail for that id, and that the message button opens the main tabs at index 3.
 */
package com.valretia.origin.lottery.moduel.manyIndiana;

import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.databinding.ManyIndianaItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.HighGetJobsTest;
import com.valretia.origin.lottery.moduel.manyIndiana.ui.ManyIndianaActivity;
import com.valretia.origin.lottery.moduel.model.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
import org.robolectric.annotation.Config;

/** Two-person zone (JOBS §11, J48), opened from the home quick entry (J15). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ManyIndianaJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    @Test
    public void j48_browseZoneOpenAddToCartAndGoToCart() {
        Intent in = HighGetJobsTest.fromHome(R.id.tip_three_layout);
        ManyIndianaActivity a = Robolectric.buildActivity(ManyIndianaActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(android.R.id.list);
        // The first shown item is the one the cart, detail and name checks are made against.
        HomeLast first = (HomeLast) HighGetJobsTest.shown(list, in).get(0);
        assertTrue(first.getName().contains("双人夺宝"));
        View row = Shop.item(list, 0);
        ((ManyIndianaItemBinding) android.databinding.DataBindingUtil.getBinding(row)).actionButton.performClick();
        // The added count is the larger of 10 and the goods' minimum, e.g. a minimum of 5 gives 10
        // and a minimum of 20 gives 20; the first cart row is read, so this add must be the first
        // one stored.
        assertEquals(Math.max(10, first.getMinNum()), DataSupport.findAll(CartCommodity.class).get(0).getCount());
        ((ViewGroup) row).getChildAt(0).performClick();
        assertEquals(first.getId(), Shop.next(a, DetailActivity.class).getLongExtra("id", 0));
        a.findViewById(R.id.msg).performClick();
        assertEquals(3, Shop.next(a, MainTabActivity.class).getIntExtra("index", -1));
    }
}
