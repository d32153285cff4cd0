/*
 * Drives the message centre screens under Robolectric: the centre's counters, its three entries
 * that open the list screen with an int "type" extra (1 for wins, 2 for goods, 0 for system), the
 * rows of that list, and the detail screen built from a row's extras. tap clicks an entry and
 * checks the intent it started, list builds the list activity from such an intent and waits for an
 * exact row count, and detail builds the detail screen and hands back its binding. Each test calls
 * Shop.server() first, and the first and third also log in before any screen is built, so the
 * counters and entries follow that order.
 */
package com.valretia.origin.lottery.moduel.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.databinding.ActivityMessageCenterBinding;
import com.valretia.origin.lottery.databinding.ActivityMessageDetailBinding;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageDetailActivity;
import com.valretia.origin.lottery.moduel.messagecenter.ui.SimpleMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /** Taps an entry; returns what it starts after checking the screen and the "type" extra (-1: none). */
    private static Intent tap(Activity a, int id, Class<?> screen, int type) {
        a.findViewById(id).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Class name and type are joined so that one assertEquals checks both, e.g. the wins entry
        // must give "...SimpleMessageActivity1"; an intent without the extra reads as -1, which is
        // why the login checks pass -1 and expect "...LoginActivity-1".
        assertEquals(screen.getName() + type, next.getComponent().getClassName() + next.getIntExtra("type", -1));
        return next;
    }

    /** Opens a message list; returns its rows once n are loaded (cached copies first), after checking the title. */
    private static RecyclerView list(Intent i, String title, int n) {
        Activity a = Robolectric.buildActivity(SimpleMessageActivity.class, i).setup().get();
        assertEquals(title, ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView rows = a.findViewById(android.R.id.list);
        // The wait is for equality, not at least n, so a list expected empty (n = 0) passes as
        // soon as the adapter holds no data.
        Shop.waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == n);
        return rows;
    }

    private static ActivityMessageDetailBinding detail(Intent i) {
        return Shop.binding(Robolectric.buildActivity(MessageDetailActivity.class, i).setup().get());
    }

    @Test
    public void j115j116j117j118CountsListsAndOneMessage() {
        Shop.server();
        Shop.login(RuntimeEnvironment.getApplication());
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ActivityMessageCenterBinding b = Shop.binding(center);
        // After login only the service counter reaches "1"; the wins and goods counters are then
        // checked together as "0/0".
        Shop.waitFor(() -> "1".equals(b.serviceCountText.getText().toString()));
        assertEquals("0/0", b.recordCountText.getText() + "/" + b.goodsCountText.getText());

        // No round has been won in this test, so the wins list must stay at zero rows.
        list(tap(center, R.id.get_record_message, SimpleMessageActivity.class, 1), "中奖消息", 0);
        // The goods entry is only checked for the intent it starts; its list is not opened.
        tap(center, R.id.goods_message, SimpleMessageActivity.class, 2);
        Intent system = tap(center, R.id.system_message, SimpleMessageActivity.class, 0);
        RecyclerView rows = list(system, "系统消息", 1);
        // The message title is the first child of the first row's view group.
        assertEquals("欢迎加入", ((TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0)).getText().toString());

        rows.getChildAt(0).performClick();
        Activity listScreen = (Activity) rows.getContext();
        Intent one = shadowOf(listScreen).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), one.getComponent().getClassName());
        // The "time" extra must be a four-digit year and two-digit date and time fields separated
        // by dashes, a space and colons.
        assertTrue(one.getStringExtra("time").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        ActivityMessageDetailBinding d = detail(one);
        assertEquals("欢迎加入 " + one.getStringExtra("time"), d.titleText.getText() + " " + d.timeText.getText());
        // startsWith rather than equals, so the content view may show more than the "content"
        // extra.
        assertTrue(d.contentText.getText().toString().startsWith(one.getStringExtra("content")));

        // The list's back arrow sets RESULT_OK; the result is then fed to the centre by hand,
        // paired with the original system intent, because the two activities were built
        // separately.
        listScreen.findViewById(R.id.toolbar_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(listScreen).getResultCode());
        shadowOf(center).receiveResult(system, Activity.RESULT_OK, new Intent());
        // Once the result arrives, the service counter must drop from 1 to 0.
        Shop.waitFor(() -> "0".equals(b.serviceCountText.getText().toString()));
    }

    @Test
    public void j116j118LoginGateAndMessageWithoutContent() {
        Shop.server();
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // Without login, both the wins and goods entries start LoginActivity with no "type" extra.
        tap(center, R.id.get_record_message, LoginActivity.class, -1);
        tap(center, R.id.goods_message, LoginActivity.class, -1);
        // The intent carries a title and time but no "content" extra, so the detail screen must
        // show its fallback text "数据异常".
        Intent empty = new Intent(center, MessageDetailActivity.class).putExtra("title", "t").putExtra("time", "x");
        assertEquals("数据异常", detail(empty).contentText.getText().toString());
    }

    @Test
    public void j117WinMessagesLoadPageByPageAfterTheLastId() {
        Shop.server();
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        // Eleven wins give one more message than the ten the list expects on its first page.
        for (int i = 0; i < 11; i++) {
            Shop.winRound(phone, "50元话费");
        }
        Intent wins = new Intent(RuntimeEnvironment.getApplication(), SimpleMessageActivity.class).putExtra("type", 1);
        RecyclerView rows = list(wins, "中奖消息", 10);
        // Scrolling to the last row triggers the next page, which brings the count from 10 to 11.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        Shop.waitFor(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 11);
        // A second scroll plus idling the main looper runs any further load; the count staying at
        // 11 shows nothing is added past the last id.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
    }
}
