/*
 * Exercises the search input screen and the search results screen. open() builds
 * SearchSureActivity and waits until the hot-word flow has children, so every test starts with
 * server data loaded. searched() then checks the for-result launch, its conditions extra, and that
 * the same text now heads the saved history. The tests share the field a, which open() sets, and
 * reuse the grid and data helpers imported from SearchJobsTest for the result list. History is
 * kept through SharedPreferencesUtil, so a test can seed it before the screen opens.
 */
package com.valretia.origin.lottery.moduel.searchsure;

import static com.valretia.origin.lottery.Shop.toast;
import static com.valretia.origin.lottery.moduel.search.SearchJobsTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valretia.origin.lottery.*;
import com.valretia.origin.lottery.moduel.model.ClassifyCommodity;
import com.valretia.origin.lottery.moduel.searchsure.ui.*;
import com.valretia.origin.utils.SharedPreferencesUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Search input (JOBS §13, J54–J58, opened from the search home's box) and search results (§14, J59–J61). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class SearchSureJobsTest {
    /**
     * open() sets this field and searched() reads it, so open() must run first in each test.
     */
    private SearchSureActivity a;

    @Before
    public void start() {
        Shop.server();
    }

    private void open() {
        a = Robolectric.buildActivity(SearchSureActivity.class).setup().get();
        // Hot words arrive after a load; without this wait the flow is empty and lookups of child
        // 0 return null.
        Shop.waitFor(() -> ((ViewGroup) a.findViewById(R.id.hot_flow)).getChildCount() > 0);
    }

    private Intent searched(String conditions) {
        // Takes the pending for-result launch off the queue, so the next call sees the next
        // launch; a search that launched nothing makes this line throw.
        Intent in = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SearchResultActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(conditions, in.getStringExtra("conditions"));
        // Index 0 must equal the text, so each search has to put its conditions at the head of the
        // history.
        assertEquals(conditions, SharedPreferencesUtil.getHisData(a).get(0));
        return in;
    }

    @Test
    public void j54_j56_j57_historyAndHotWordsChipsAndClearHistory() {
        // History is seeded before open() so the screen reads it during setup and shows the
        // history section.
        SharedPreferencesUtil.addHisData(RuntimeEnvironment.getApplication(), "耳机");
        open();
        ViewGroup history = a.findViewById(R.id.history_flow);
        assertEquals(View.VISIBLE, a.findViewById(R.id.history_LinearLayout).getVisibility());
        assertEquals("耳机", ((TextView) history.getChildAt(0)).getText().toString());
        ViewGroup hot = a.findViewById(R.id.hot_flow);
        assertEquals(6, hot.getChildCount());
        String word = ((TextView) hot.getChildAt(0)).getText().toString();
        // Tapping a hot-word chip searches for that word directly.
        hot.getChildAt(0).performClick();
        searched(word);
        // Clearing asks for confirmation first, and only the positive button removes the history.
        a.findViewById(R.id.history_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the dismissal and the toast that the click posted before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除完成", toast());
        assertEquals(View.GONE, a.findViewById(R.id.history_LinearLayout).getVisibility());
        assertTrue(SharedPreferencesUtil.getHisData(a).isEmpty());
    }

    @Test
    public void j55_j58_typedTextSearchesEmptyTextRefusedOrCancels() {
        open();
        EditText edit = a.findViewById(R.id.search_no_point);
        TextView right = a.findViewById(R.id.msg);
        assertEquals("取消", right.getText().toString());
        // A full Enter key press on an empty box is refused with a toast instead of a launch.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("搜索内容不能为空", toast());
        edit.setText("咖啡");
        // Typing switches the right-hand text from 取消 to 搜索; once the text is empty again it
        // cancels instead, as the last steps show.
        assertEquals("搜索", right.getText().toString());
        right.performClick();
        Intent result = searched("咖啡");
        assertEquals(0, result.getIntExtra("type", -1));
        // Handing the result back makes the screen rebuild its history flow, which now starts with
        // 咖啡.
        shadowOf(a).receiveResult(result, Activity.RESULT_OK, null);
        assertEquals("咖啡", ((TextView) ((ViewGroup) a.findViewById(R.id.history_flow)).getChildAt(0)).getText().toString());
        edit.setText("茶");
        // The IME search action starts the same search as the right-hand button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        searched("茶");
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // One down-and-up Enter pair launches exactly once, so the assertNull after it proves that
        // two key events did not start two searches.
        searched("茶");
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        edit.setText("");
        right.performClick();
        // With empty text the right-hand action is cancel, and it finishes the screen.
        assertTrue(a.isFinishing());
    }

    private static SearchResultActivity results(String conditions) {
        // Type 0 is the value the input screen sends for a search by conditions, as j58 checks.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("conditions", conditions).putExtra("type", 0);
        return Robolectric.buildActivity(SearchResultActivity.class, in).setup().get();
    }

    @Test
    public void j59_j61_resultsByNamePagedEmptyStateAndLeaving() {
        // The eleven words together match twelve goods; the distinct-id count shows that no goods
        // is listed twice, even when it matches several words.
        SearchResultActivity r = results("手机 耳机 平板 扫地 空气 话费 购物卡 坚果 咖啡 足金 金条");
        Shop.waitFor(() -> data(r).size() == 12);
        assertEquals(12, data(r).stream().map(o -> ((ClassifyCommodity) o).getId()).distinct().count());
        // On the results screen search_no_point closes it with RESULT_OK, which the input screen
        // receives in j58.
        r.findViewById(R.id.search_no_point).performClick();
        assertTrue(r.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(r).getResultCode());
        SearchResultActivity none = results("不存在的商品");
        // With no match the data stays empty and the adapter shows one empty view; this wait is
        // the only sign that the load finished.
        Shop.waitFor(() -> ((BaseQuickAdapter<?, ?>) grid(none).getAdapter()).getEmptyViewCount() == 1);
        assertEquals(0, data(none).size());
        // The toolbar back button also finishes the screen with RESULT_OK.
        none.findViewById(R.id.toolbar_left).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());
        assertTrue(none.isFinishing());
    }
}
