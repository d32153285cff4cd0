package com.valretia.origin.lottery.moduel.publish.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.PublishLayoutBinding;
import com.valretia.origin.lottery.moduel.publish.presenter.PublishPresenter;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.utils.ImgUtils;

import java.util.ArrayList;

/**
 * Share post screen, started with extra "id" (long). Returns RESULT_OK with "shareState" 1 once the
 * post is uploaded.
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
     * The picker answers with content uris, which are copied to files first. Each photo is
     * compressed in place before it is shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PublishPresenter.PICK_PHOTOS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = CommonUtils.copyPickedImages(this, data);
            for (int i = 0; i < photos.size(); i++) {
                ImgUtils.compressImageByPixel(photos.get(i), 300);
            }
            publishPresenter.setPhotos(photos);
        }
    }
}
