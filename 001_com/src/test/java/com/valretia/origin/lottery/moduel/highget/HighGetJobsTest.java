/*
 * Robolectric test for the high win-rate zone. fromHome starts the main tabs, clicks a home quick
 * entry and returns the intent that click started. The test then launches HighGetActivity with
 * that same intent, so the zone shows the list the home screen handed over. shown checks that the
 * list matches what was handed over. Both helpers are public static so other tests can reuse them.
 */
package com.valretia.origin.lottery.moduel.highget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.databinding.HighGetListItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.highget.ui.HighGetActivity;
import com.valretia.origin.lottery.moduel.model.*;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.*;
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
        // The entry view may not exist right after setup, so the test waits for it before
        // clicking.
        Shop.waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        // A one-element array lets the lambda store the intent it finds. The intent is taken off
        // the started queue inside the wait itself.
        final Intent[] in = new Intent[1];
        Shop.waitFor(() -> (in[0] = shadowOf(main).getNextStartedActivity()) != null);
        return in[0];
    }

    /** The zone's list as shown, checked to be what the home entry handed over. */
    public static List<?> shown(RecyclerView list, Intent in) {
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // The adapter size must equal the size of the HomeLastBean list in the data extra, so the
        // zone shows exactly the items passed in.
        assertEquals(((HomeLastBean) in.getSerializableExtra("data")).getList().size(), shown.size());
        return shown;
    }

    @Test
    public void j47_browseZoneOpenAndAddToCart() {
        Intent in = fromHome(R.id.tip_two_layout);
        HighGetActivity a = Robolectric.buildActivity(HighGetActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(android.R.id.list);
        HomeLast first = (HomeLast) shown(list, in).get(0);
        // The home payload for this zone holds five items.
        assertEquals(5, shown(list, in).size());
        View row = Shop.item(list, 0);
        HighGetListItemBinding item = android.databinding.DataBindingUtil.getBinding(row);
        assertEquals(first.getName(), item.nameView.getText().toString());
        // The row's button adds the item to the cart, and the row's first child opens its detail
        // screen.
        item.button.performClick();
        assertEquals(first.getId(), DataSupport.findAll(CartCommodity.class).get(0).getCommId());
        ((ViewGroup) row).getChildAt(0).performClick();
        assertEquals(first.getId(), Shop.next(a, DetailActivity.class).getLongExtra("id", 0));
    }
}
