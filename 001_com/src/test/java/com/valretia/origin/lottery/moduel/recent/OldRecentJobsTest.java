/*
 * Checks the past-results screen for one goods, opened with a long "commId" taken from
 * Shop.current(word).getId(). The first test wins a round of that goods, then expects it as the
 * first row, shown with the masked phone and the lottery id, and expects a tap to open
 * DetailActivity for that round with state 1. The second opens a goods with no past rounds and
 * expects an AlertDialog whose positive button finishes the screen.
 */
package com.valretia.origin.lottery.moduel.recent;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

/** Past results of one goods (JOBS §9, J46), opened as detail's "往期揭晓" does (extra commId). */
@RunWith(RobolectricTestRunner.class)
public class OldRecentJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    private static OldRecentActivity open(String word) {
        // The cast stores "commId" as a long, whatever type getId returns.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OldRecentActivity.class).putExtra("commId", (long) Shop.current(word).getId());
        return Robolectric.buildActivity(OldRecentActivity.class, in).setup().get();
    }

    @Test
    public void j46_pastDrawsListedNewestFirstAndOpenDetail() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        long won = Shop.winRound(phone, "坚果");
        OldRecentActivity a = open("坚果");
        RecyclerView list = a.findViewById(android.R.id.list);
        Shop.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        OldRecent first = (OldRecent) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The id returned by winRound must match the first row's getCommodity_id, so the newest
        // round is listed first.
        assertEquals(won, first.getCommodity_id());
        View row = Shop.item(list, 0);
        // The phone is masked by keeping the first three characters and everything from index 7
        // on, joined by four stars and followed by "|". For example, "abcdefghijk" shows as
        // "abc****hijk|".
        assertTrue(Shop.texts(row).contains(phone.substring(0, 3) + "****" + phone.substring(7) + "|"));
        assertTrue(Shop.texts(row).contains(first.getLottery_id()));
        row.performClick();
        Intent detail = Shop.next(a, DetailActivity.class);
        assertEquals(won, detail.getLongExtra("id", 0));
        // The detail screen is opened with the round id and a state of 1.
        assertEquals(1, detail.getIntExtra("state", 0));
    }

    @Test
    public void j46_noPastDrawShowsNoticeAndCloses() {
        OldRecentActivity a = open("金条");
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Shop.texts(dialog.getWindow().getDecorView()).contains("没有往期记录"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's finish run before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }
}
