package com.valretia.origin.lottery.moduel.manyIndiana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.ManyIndianaItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.HighGetJobsTest;
import com.valretia.origin.lottery.moduel.manyIndiana.ui.ManyIndianaActivity;
import com.valretia.origin.lottery.moduel.model.CartCommodity;
import com.valretia.origin.lottery.moduel.model.HomeLast;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        shadowOf(Looper.getMainLooper()).idle();
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        HomeLast first = (HomeLast) shown.get(0);
        assertTrue(first.getName().contains("双人夺宝"));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        ManyIndianaItemBinding item = DataBindingUtil.getBinding(row);
        item.actionButton.performClick();
        CartCommodity stored = DataSupport.findAll(CartCommodity.class).get(0);
        assertEquals(first.getId(), stored.getCommId());
        assertEquals(Math.max(10, first.getMinNum()), stored.getCount());
        ((ViewGroup) row).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getLongExtra("id", 0));
        a.findViewById(R.id.msg).performClick();
        Intent cart = shadowOf(a).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(3, cart.getIntExtra("index", -1));
    }
}
