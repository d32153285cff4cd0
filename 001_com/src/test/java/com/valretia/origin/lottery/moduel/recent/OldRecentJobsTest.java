package com.valretia.origin.lottery.moduel.recent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.OldRecentItemBinding;
import com.valretia.origin.lottery.moduel.detail.ui.DetailActivity;
import com.valretia.origin.lottery.moduel.model.OldRecent;
import com.valretia.origin.lottery.moduel.recent.ui.OldRecentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Past results of one goods (JOBS §9, J46), opened as detail's "往期揭晓" does (extra commId). */
@RunWith(RobolectricTestRunner.class)
public class OldRecentJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    private static OldRecentActivity open(long commId) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), OldRecentActivity.class).putExtra("commId", commId);
        return Robolectric.buildActivity(OldRecentActivity.class, in).setup().get();
    }

    private static long current(String word) {
        return Apis.getSearchApi().getSearchResult(word, 0).toBlocking().first().getData().get(0).getId();
    }

    @Test
    public void j46_pastDrawsListedNewestFirstAndOpenDetail() {
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        long won = Shop.winRound(phone, "坚果");
        OldRecentActivity a = open(current("坚果"));
        RecyclerView list = a.findViewById(android.R.id.list);
        Shop.waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        OldRecent first = (OldRecent) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(won, first.getCommodity_id());
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        OldRecentItemBinding b = DataBindingUtil.getBinding(row);
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(7), first.getNickname());
        assertTrue(texts(row).contains(first.getNickname()));
        assertTrue(texts(row).contains(first.getLottery_id()));
        b.getRoot().performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(won, detail.getLongExtra("id", 0));
        assertEquals(1, detail.getIntExtra("state", 0));
    }

    @Test
    public void j46_noPastDrawShowsNoticeAndCloses() {
        OldRecentActivity a = open(current("金条"));
        Shop.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("没有往期记录"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder(v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
