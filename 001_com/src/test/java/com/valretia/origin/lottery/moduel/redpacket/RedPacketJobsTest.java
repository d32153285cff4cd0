/*
 * Checks the red packet screen in two modes: with no extras (browse, as from the Me menu) and with
 * a long[] "redList" (select, as from the cashier). start logs in, adds 5 gold and reads the
 * user's packets into mine. open builds the activity and waits until the shown tab has rows. list
 * takes the first child of the first RedPacketFragment that has a view, and count and row read
 * from it. The usable and used tabs are switched with passed_button, a selected packet comes back
 * as the Serializable "redPacket" result extra, and browse-mode use opens MainTabActivity at index
 * 0.
 */
package com.valretia.origin.lottery.moduel.redpacket;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.*;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.RedPassedLayoutBinding;
import com.valretia.origin.lottery.moduel.model.RedPacket;
import com.valretia.origin.lottery.moduel.redpacket.redfragment.ui.RedPacketFragment;
import com.valretia.origin.lottery.moduel.redpacket.ui.RedPacketActivity;

import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Red packets (JOBS §22, J88–J90): browse mode from the Me menu, select mode from the cashier (extra redList). */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobsTest {
    /**
     * The tests depend on its order: entry 0 is spent in the order in j88, and entry 1's id is
     * passed in select mode.
     */
    private List<RedPacket> mine;

    @Before
    public void start() {
        Shop.server();
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        Shop.server().addGold(phone, 5);
        mine = Apis.getRedPacketApi().getUser().toBlocking().first().getData();
    }

    private static RedPacketActivity open(long[] redList) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), RedPacketActivity.class);
        // A null redList adds no extra, which opens browse mode.
        RedPacketActivity red = Robolectric.buildActivity(RedPacketActivity.class, redList == null ? in : in.putExtra("redList", redList)).setup().get();
        Shop.waitFor(() -> count(red) > 0);
        return red;
    }

    private static RecyclerView list(RedPacketActivity red) {
        for (Fragment f : red.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedPacketFragment && f.getView() != null) {
                return (RecyclerView) ((ViewGroup) f.getView()).getChildAt(0);
            }
        }
        // Null until a RedPacketFragment has a view, so count reads 0 and open keeps waiting.
        return null;
    }

    /** How many packets the shown tab lists. */
    public static int count(RedPacketActivity red) {
        return list(red) == null ? 0 : list(red).getAdapter().getItemCount();
    }

    /** The binding of the shown packet row at position. */
    public static RedPassedLayoutBinding row(RedPacketActivity red, int position) {
        return android.databinding.DataBindingUtil.getBinding(Shop.item(list(red), position));
    }

    @Test
    public void j88_usableAndUsedTabs() {
        // Pays for 10 shares with packet 0 applied. Afterwards the usable tab lists one packet,
        // and the used tab lists "新人红包" marked "已使用".
        JsonObject body = new Gson().fromJson("{order:{payModeId:1,redPacketId:" + mine.get(0).getId() + "},caList:[{amount:10,commodityId:"
                + Shop.current("扫地机器人").getId() + "}]}", JsonObject.class);
        assertTrue(Apis.getOrderApi().postResult(body).toBlocking().first().isOk());
        RedPacketActivity red = open(null);
        assertEquals(1, count(red));
        assertEquals("满50减10", row(red, 0).nameView.getText().toString());
        assertEquals("满50使用", row(red, 0).priceView.getText().toString());
        red.findViewById(R.id.passed_button).performClick();
        // Both tabs hold one row, so the wait also checks the name to know the used tab has
        // replaced the usable one.
        Shop.waitFor(() -> count(red) == 1 && row(red, 0).nameView.getText().toString().equals("新人红包"));
        assertEquals("已使用", row(red, 0).useStatusView.getText().toString());
    }

    @Test
    public void j89_selectModeListsUsableFirstAndHandsChoiceBack() {
        // With mine.get(1)'s id passed, row 0 is "满50减10" with an enabled use button, and row 1's
        // button is disabled.
        RedPacketActivity red = open(new long[]{mine.get(1).getId()});
        assertEquals("满50减10", row(red, 0).nameView.getText().toString());
        assertTrue(row(red, 0).useButton.isEnabled());
        assertFalse(row(red, 1).useButton.isEnabled());
        row(red, 0).useButton.performClick();
        assertTrue(red.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(red).getResultCode());
        // Choosing finishes with RESULT_OK and returns the chosen packet, whose id must match the
        // one passed in.
        assertEquals(mine.get(1).getId(), ((RedPacket) shadowOf(red).getResultIntent().getSerializableExtra("redPacket")).getId());
    }

    @Test
    public void j90_browseModeUseGoesHome() {
        RedPacketActivity red = open(null);
        row(red, 0).useButton.performClick();
        // In browse mode the use button opens MainTabActivity with index 0 and finishes this
        // screen.
        assertEquals(0, Shop.next(red, MainTabActivity.class).getIntExtra("index", -1));
        assertTrue(red.isFinishing());
    }
}
