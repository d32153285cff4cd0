/*
 * Covers the share-post list in the three modes chosen by the type extra: 1 for my posts, 2 for
 * all posts and 0 for the posts of one goods. poster() builds the data through the real API
 * clients: it logs in, wins rounds and posts one share per win, so the list holds known texts.
 * open() builds ShareListActivity, stores the activity and its RecyclerView in fields, and returns
 * the adapter's data list, which the paging test then watches grow and shrink. texts() flattens
 * the text views of a row so that rows can be checked by substring.
 */
package com.valretia.origin.lottery.moduel.sharelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.model.ShareList;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListActivity;
import com.valretia.origin.lottery.moduel.sharelist.ui.ShareListFragment;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareListJobsTest {
    /**
     * open() sets this field together with list, and each call replaces both.
     */
    private ShareListActivity screen;
    private RecyclerView list;

    @Before
    public void server() {
        Shop.server();
    }

    /** A user who won n rounds of the 50元 card and posted each win (text "晒单i"); returns the last round. */
    private long poster(int n) {
        // The returned phone is what winRound needs to credit each win to this user.
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        long round = 0;
        for (int i = 1; i <= n; i++) {
            // Every iteration wins a new round, and only the last round's value is returned.
            round = Shop.winRound(phone, "50元话费");
            Map<String, Object> post = new HashMap<>();
            // The posted id is the first entry of the record list read synchronously with argument
            // 0, which the loop takes to be the round just won.
            post.put("id", Apis.getRecordServiceApi().postGet(0).toBlocking().last().getResultModel().getData().get(0).getId());
            post.put("context", "晒单" + i);
            // An empty photo list is sent, and the call must report isOk or the setup fails.
            assertTrue(Apis.getShareApi().putPhto(post, new java.util.ArrayList<>()).toBlocking().first().isOk());
        }
        return round;
    }

    /** Opens the posts list and waits for count rows (0: any). */
    @SuppressWarnings("unchecked")
    private List<ShareList> open(Intent intent, int count) {
        screen = Robolectric.buildActivity(ShareListActivity.class, intent).setup().get();
        list = screen.findViewById(android.R.id.list);
        Shop.waitFor(() -> {
            // This is a raw BaseQuickAdapter cast, which is why the method suppresses unchecked
            // warnings.
            int size = ((BaseQuickAdapter) list.getAdapter()).getData().size();
            // A count of 0 accepts any non-empty list; in both cases row 0 must also be laid out
            // so callers can read its view holder.
            return (count == 0 ? size > 0 : size == count) && list.findViewHolderForAdapterPosition(0) != null;
        });
        // j68 keeps this reference and waits for it to reach 11 once more rows are loaded.
        return ((BaseQuickAdapter) list.getAdapter()).getData();
    }

    private static String texts(View v) {
        if (v instanceof TextView) {
            // Each TextView adds a '|' separator, so "晒单1|" cannot match inside "晒单11|".
            return ((TextView) v).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        // A view that is neither a TextView nor a group adds nothing; groups are walked
        // depth-first in child order.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** J68 + J70 + J71: my posts, 10 a page; load more appends the rest, refresh starts over; a row opens the post. */
    @Test
    public void j68MyPostsPageRefreshAndOpen() {
        // Eleven posts are one more than a page of 10.
        poster(11);
        List<ShareList> shown = open(new Intent().putExtra("type", 1), 10);
        assertEquals("晒单分享", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        String first = texts(list.findViewHolderForAdapterPosition(0).itemView);
        // Newest first, so row 0 shows the eleventh post together with the goods name.
        assertTrue(first, first.contains("晒单11|") && first.contains("50元话费充值卡"));
        // Scrolling to the last row loads more; the list grows to 11 and the oldest post, 晒单1,
        // sits at index 10.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Shop.waitFor(() -> shown.size() == 11);
        assertEquals("晒单1", shown.get(10).getContext());
        ((ShareListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment)).onRefresh();
        // After the refresh only the first page of 10 remains.
        Shop.waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 10);

        // Row 0 may have been recycled during scrolling, so the list is scrolled back and its
        // holder waited for before the click.
        list.scrollToPosition(0);
        Shop.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // A post opens WebActivity with type 10 and the post's id.
        assertEquals(10, web.getIntExtra("type", 0));
        assertEquals(shown.get(0).getId(), web.getLongExtra("id", 0));
    }

    /** J67 + J69: the posts of one goods (commId under key ""), and all posts, newest first. */
    @Test
    public void j67j69PostsOfOneGoodsAndAll() {
        long round = poster(1);
        List<ShareList> all = open(new Intent().putExtra("type", 2), 0);
        assertEquals("晒单1", all.get(0).getContext());
        // The round returned by poster is passed as the goods id.
        List<ShareList> goods = open(new Intent().putExtra("type", 0).putExtra("", round), 0);
        // The first post listed for that goods carries that round as its commId.
        assertEquals(round, goods.get(0).getCommId());
        for (ShareList post : goods) {
            assertEquals("50元话费充值卡", post.getCommName());
        }
    }
}
