/*
 * Checks the feedback screen's input rules: empty text or text under 15 characters shows a toast
 * and keeps the screen open, while 15 characters shows 提交成功 and finishes it. A second screen then
 * checks that the back control also finishes.
 */
package com.valretia.origin.lottery.moduel.suggestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.moduel.suggestion.ui.SuggestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestionJobsTest {

    @Before
    public void start() {
        Shop.server();
    }

    @Test
    public void j134FeedbackChecksLengthThenClosesWithoutNetwork() {
        SuggestionActivity a = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        EditText text = a.findViewById(R.id.suggestion_edit);
        // The second case is 14 characters long, one short of the minimum; the accepted text below
        // has 15.
        String[][] cases = {{"", "意见不能为空"}, {"十四个字的意见十四个字的意见", "意见不能少于15字"}};
        for (String[] c : cases) {
            text.setText(c[0]);
            a.findViewById(R.id.suggestion_submit).performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            // A refused submit leaves the screen open for another try.
            assertFalse(a.isFinishing());
        }
        text.setText("十五个字的意见十五个字的意见呀");
        a.findViewById(R.id.suggestion_submit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        SuggestionActivity other = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        other.findViewById(R.id.all_back).performClick();
        assertTrue(other.isFinishing());
    }
}
