/*
 * Checks the screen that writes a post for a won round. winner logs in, wins one round and reads
 * the id of the first record from the record service; open passes it as the "id" extra. The first
 * test covers the empty-text toast, picking a photo through an ACTION_GET_CONTENT intent answered
 * with a PNG written to the cache directory, and a submit that finishes with a result and stores
 * the post. The second posts once, then shows a second post for the same win refused by the
 * server, and checks that the close icon leaves with RESULT_CANCELED.
 */
package com.valretia.origin.lottery.moduel.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.valretia.origin.lottery.Shop;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.PublishLayoutBinding;
import com.valretia.origin.lottery.moduel.model.ShareList;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublishJobsTest {
    /**
     * Set in winner from the first entry of record page 0, so it assumes the round just won is
     * listed first.
     */
    private long winId;

    @Before
    public void winner() throws Exception {
        Shop.server();
        String phone = Shop.login(RuntimeEnvironment.getApplication());
        Shop.winRound(phone, "50元话费");
        // toBlocking().last() blocks until the record call's final emission.
        winId = Apis.getRecordServiceApi().postGet(0).toBlocking().last().getResultModel().getData().get(0).getId();
    }

    private PublishActivity open() {
        return Robolectric.buildActivity(PublishActivity.class, new Intent().putExtra("id", winId)).setup().get();
    }

    /** Writing a post for a win (extra "id"): text required; a picked photo shows; upload, then RESULT_OK shareState 1. */
    @Test
    public void writePostWithPhotoForAWin() throws Exception {
        PublishActivity screen = open();
        PublishLayoutBinding b = screen.getBinding();
        // Submitting with no text only shows the toast and posts nothing.
        b.submitButton.performClick();
        assertEquals("请输入晒单内容", ShadowToast.getTextOfLatestToast());

        // Tapping image6 asks for a picture through a content-picker intent rather than adding one
        // directly.
        b.image6.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(screen.getCacheDir(), "prize.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40×30 bitmap is enough for the picker answer. PNG is lossless, so the
            // quality value of 100 has no effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Shop.answerPicker(screen, pick, photo);
        Shop.waitFor(() -> true);
        // The picked photo must end up as exactly one entry in the presenter's imagePaths.
        assertEquals(1, screen.getBinding().getPresenter().imagePaths.size());

        b.edText.setText("奖品收到了，很满意");
        b.submitButton.performClick();
        Shop.waitFor(() -> screen.isFinishing());
        // A successful upload shows "晒单成功", finishes with RESULT_OK and puts shareState 1 in the
        // result intent.
        assertEquals("晒单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("shareState", 0));
        // The post is read back from share list page 0 to check that its text and a single image
        // URL were stored.
        ShareList post = Apis.getShareListService().getShareUser(0).toBlocking().last().getResultModel().getData().get(0);
        assertEquals("奖品收到了，很满意", post.getContext());
        assertEquals(1, post.getShareImgUrl().size());
    }

    /** Rules: a win is posted once ("已晒过单" from the server); the close icon leaves without posting. */
    @Test
    public void secondPostRefusedAndCloseLeaves() {
        PublishActivity screen = open();
        screen.getBinding().edText.setText("第一次");
        screen.getBinding().submitButton.performClick();
        Shop.waitFor(() -> screen.isFinishing());
        // The same winId is reused, so the second submit targets a win that already has a post.
        PublishActivity again = open();
        again.getBinding().edText.setText("第二次");
        again.getBinding().submitButton.performClick();
        // The refusal arrives asynchronously as the server's toast, and the screen must stay open.
        Shop.waitFor(() -> "已晒过单".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!again.isFinishing());
        // image1 acts as the close icon: it finishes the screen without posting and leaves
        // RESULT_CANCELED.
        again.getBinding().image1.performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
