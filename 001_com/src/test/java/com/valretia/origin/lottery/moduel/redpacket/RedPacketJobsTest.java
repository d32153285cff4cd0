package com.valretia.origin.lottery.moduel.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.RedPassedLayoutBinding;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.ui.RedPacketFragment;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Red packets (JOBS §22, J88–J90): browse mode from the Me menu, select mode from the cashier (extra redList). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {

    @Before
    public void start() {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
    }

    private static RedPacketActivity open(long[] redList) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class);
        if (redList != null) {
            in.putExtra("redList", redList);
        }
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class, in).setup().get();
        Shop.waitFor(() -> list(red) != null && list(red).getAdapter().getItemCount() > 0);
        return red;
    }

    static RecyclerView list(RedPacketActivity red) {
        for (Fragment f : red.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment && f.getView() != null) {
                return (RecyclerView) ((ViewGroup) f.getView()).getChildAt(0);
            }
        }
        return null;
    }

    /** The binding of the shown row at position (the packets list of the current tab). */
    public static RedPassedLayoutBinding row(RedPacketActivity red, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(list(red).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void j88_usableAndUsedTabs() {
        List<RedPacket> mine = Apis.getRedPacketApi().getUser().toBlocking().first().getData();
        JsonObject order = new JsonObject();
        order.addProperty("payModeId", 1);
        order.addProperty("redPacketId", mine.get(0).getId());
        JsonObject line = new JsonObject();
        line.addProperty("commodityId", Apis.getSearchApi().getSearchResult("扫地机器人", 0).toBlocking().first().getData().get(0).getId());
        line.addProperty("amount", 10);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject body = new JsonObject();
        body.add("order", order);
        body.add("caList", lines);
        assertTrue(Apis.getOrderApi().postResult(body).toBlocking().first().isOk());
        RedPacketActivity red = open(null);
        assertEquals(1, list(red).getAdapter().getItemCount());
        RedPassedLayoutBinding usable = row(red, 0);
        assertEquals("满50减10", usable.nameView.getText().toString());
        assertEquals("满50使用", usable.priceView.getText().toString());
        assertEquals(View.VISIBLE, usable.useButton.getVisibility());
        red.findViewById(R.id.passed_button).performClick();
        Shop.waitFor(() -> list(red) != null && list(red).getAdapter().getItemCount() == 1 && row(red, 0).nameView.getText().toString().equals("新人红包"));
        assertEquals("已使用", row(red, 0).useStatusView.getText().toString());
        assertEquals(View.VISIBLE, row(red, 0).useStatusView.getVisibility());
    }

    @Test
    public void j89_selectModeListsUsableFirstAndHandsChoiceBack() {
        List<RedPacket> mine = Apis.getRedPacketApi().getUser().toBlocking().first().getData();
        RedPacketActivity red = open(new long[]{mine.get(1).getId()});
        assertEquals("满50减10", row(red, 0).nameView.getText().toString());
        assertTrue(row(red, 0).useButton.isEnabled());
        assertFalse(row(red, 1).useButton.isEnabled());
        row(red, 0).useButton.performClick();
        assertTrue(red.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(red).getResultCode());
        assertEquals(mine.get(1).getId(), ((RedPacket) shadowOf(red).getResultIntent().getSerializableExtra("redPacket")).getId());
    }

    @Test
    public void j90_browseModeUseGoesHome() {
        RedPacketActivity red = open(null);
        row(red, 0).useButton.performClick();
        Intent home = shadowOf(red).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("index", -1));
        assertTrue(red.isFinishing());
    }
}
