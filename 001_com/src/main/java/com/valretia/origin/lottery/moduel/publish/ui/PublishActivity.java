package com.valretia.origin.lottery.moduel.publish.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.PublishLayoutBinding;
import com.valretia.origin.lottery.moduel.publish.presenter.PublishPresenter;
import com.valretia.origin.utils.ImgUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 晒单页, started with extra "id" (long). Returns RESULT_OK with "shareState" 1 once the post is
 * uploaded.
 */
public class PublishActivity extends BaseActivity<PublishLayoutBinding> {

    final PublishPresenter publishPresenter = new PublishPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.publish_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setPresenter(publishPresenter);
    }

    public PublishLayoutBinding getBinding() {
        return dataBind;
    }

    /**
     * The picker answers either with a list of file paths in extra "data" (as on the profile
     * screen) or with content uris, which are copied to files first. Each photo is compressed in
     * place before it is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PublishPresenter.PICK_PHOTOS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("data");
            if (photos == null) {
                photos = new ArrayList<>();
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        addCopy(photos, clip.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    addCopy(photos, data.getData());
                }
            }
            for (int i = 0; i < photos.size(); i++) {
                ImgUtils.compressImageByPixel(photos.get(i), 300);
            }
            publishPresenter.setPhotos(photos);
        }
    }

    private void addCopy(ArrayList<String> photos, Uri uri) {
        File file = new File(getCacheDir(), "publish_" + System.currentTimeMillis() + "_" + photos.size() + ".png");
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            photos.add(file.getAbsolutePath());
        } catch (Exception e) {
            // an unreadable uri is left out
        }
    }
}
