package com.valretia.origin.lottery.moduel.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent tap(Activity a, int id, Class<?> screen) {
        a.findViewById(id).performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void j115j116j117j118CountsListsAndOneMessage() {
        Shop.login(RuntimeEnvironment.getApplication());
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ActivityMessageCenterBinding b = Shop.binding(center);
        Shop.waitFor(() -> "1".equals(b.serviceCountText.getText().toString()));
        assertEquals("0", b.recordCountText.getText().toString());
        assertEquals("0", b.goodsCountText.getText().toString());

        Intent wins = tap(center, R.id.get_record_message, SimpleMessageActivity.class);
        assertEquals(1, wins.getIntExtra("type", -1));
        SimpleMessageActivity winList = Robolectric.buildActivity(SimpleMessageActivity.class, wins).setup().get();
        assertEquals("中奖消息", title(winList));
        assertEquals(2, tap(center, R.id.goods_message, SimpleMessageActivity.class).getIntExtra("type", -1));

        Intent system = tap(center, R.id.system_message, SimpleMessageActivity.class);
        assertEquals(0, system.getIntExtra("type", -1));
        SimpleMessageActivity list = Robolectric.buildActivity(SimpleMessageActivity.class, system).setup().get();
        assertEquals("系统消息", title(list));
        RecyclerView rows = list.findViewById(android.R.id.list);
        Shop.waitFor(() -> rows.getChildCount() > 0);
        assertEquals(1, ((BaseQuickAdapter) rows.getAdapter()).getData().size());
        RecyclerView winRows = winList.findViewById(android.R.id.list);
        Shop.waitFor(() -> ((BaseQuickAdapter) winRows.getAdapter()).getData() != null);
        assertEquals(0, ((BaseQuickAdapter) winRows.getAdapter()).getData().size());

        TextView rowTitle = (TextView) ((android.view.ViewGroup) rows.getChildAt(0)).getChildAt(0);
        assertEquals("欢迎加入", rowTitle.getText().toString());
        rows.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("欢迎加入", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("time").matches("\\d{4}.*"));
        MessageDetailActivity one = Robolectric.buildActivity(MessageDetailActivity.class, detail).setup().get();
        ActivityMessageDetailBinding d = Shop.binding(one);
        assertEquals("欢迎加入", d.titleText.getText().toString());
        assertEquals(detail.getStringExtra("time"), d.timeText.getText().toString());
        assertTrue(d.contentText.getText().toString().startsWith(detail.getStringExtra("content")));

        list.findViewById(R.id.toolbar_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        shadowOf(center).receiveResult(system, Activity.RESULT_OK, null);
        Shop.waitFor(() -> "0".equals(b.serviceCountText.getText().toString()));
    }

    @Test
    public void j116j118LoginGateAndMessageWithoutContent() {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        tap(center, R.id.get_record_message, LoginActivity.class);
        tap(center, R.id.goods_message, LoginActivity.class);
        Intent empty = new Intent(center, MessageDetailActivity.class).putExtra("title", "t").putExtra("time", "x");
        MessageDetailActivity one = Robolectric.buildActivity(MessageDetailActivity.class, empty).setup().get();
        assertEquals("数据异常", ((ActivityMessageDetailBinding) Shop.binding(one)).contentText.getText().toString());
        assertEquals("", ((ActivityMessageDetailBinding) Shop.binding(one)).titleText.getText().toString());
    }
}
