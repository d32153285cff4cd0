package com.valretia.origin.lottery.moduel.highget;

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
import com.valretia.origin.lottery.databinding.HighGetListItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.model.HomeLastBean;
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

/** High win-rate zone (JOBS §10, J47), opened from the home quick entry (J14). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HighGetJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    /** Starts the app's main tabs, taps the home quick entry with this id and returns the intent it starts. */
    public static Intent fromHome(int entry) {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Shop.waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        final Intent[] in = new Intent[1];
        Shop.waitFor(() -> (in[0] = shadowOf(main).getNextStartedActivity()) != null);
        return in[0];
    }

    @Test
    public void j47_browseZoneOpenAndAddToCart() {
        Intent in = fromHome(R.id.tip_two_layout);
        HighGetActivity a = Robolectric.buildActivity(HighGetActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(android.R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(((HomeLastBean) in.getSerializableExtra("data")).getList().size(), shown.size());
        assertEquals(5, shown.size());
        HomeLast first = (HomeLast) shown.get(0);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        HighGetListItemBinding item = DataBindingUtil.getBinding(row);
        assertEquals(first.getName(), item.nameView.getText().toString());
        item.button.performClick();
        assertEquals(first.getId(), DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        ((ViewGroup) row).getChildAt(0).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(first.getId(), detail.getLongExtra("id", 0));
        assertTrue(detail.hasExtra("state"));
    }
}
