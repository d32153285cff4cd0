package com.valretia.origin.lottery.moduel.publish.presenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.databinding.PublishLayoutBinding;
import com.valretia.origin.lottery.moduel.publish.ui.PublishActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Share post. Picks up to four photos, then uploads the text and the photos for the record or goods
 * given as extra "id"; on success the screen returns RESULT_OK with shareState 1.
 */
public class PublishPresenter extends BasePresenter<Void, PublishActivity> {

    /**
     * Request code of the image picker, the same as the profile screen's.
     */
    public static final int PICK_PHOTOS = 10607;

    /**
     * Chosen photo paths; the layout shows items 0 to 3 in image2 to image5.
     */
    public ObservableArrayList<String> imagePaths = new ObservableArrayList<>();

    public PublishPresenter(PublishActivity view) {
        super(view, null);
    }

    @Override
    public void initData() {
    }

    /**
     * image1 closes the screen, submitButton uploads, image6 and image7 open the photo picker.
     */
    @Override
    public void onClick(View v) {
        PublishLayoutBinding binding = getView().getBinding();
        if (v == binding.image1) {
            getView().finish();
        } else if (v == binding.submitButton) {
            submit(binding.edText.getText().toString().trim());
        } else {
            CommonUtils.pickImages(getView(), PICK_PHOTOS);
        }
    }

    public void setPhotos(List<String> photos) {
        imagePaths.clear();
        for (int i = 0; i < photos.size() && i < 4; i++) {
            imagePaths.add(photos.get(i));
        }
    }

    private void submit(String text) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getView(), "请输入晒单内容", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", getView().getIntent().getLongExtra("id", 0));
        params.put("context", text);
        // Each path becomes a part named "imgs", sent as image/png.
        List<MultipartBody.Part> files = CommonUtils.buildFileParts("imgs", imagePaths, MediaType.parse("image/png"));
        execute(Apis.getShareApi().putPhto(params, files),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {
                    @Override
                    protected void onOk(Object o) {
                        Toast.makeText(getView(), "晒单成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.putExtra("shareState", 1);
                        getView().setResult(Activity.RESULT_OK, intent);
                        getView().finish();
                    }
                });
    }
}
