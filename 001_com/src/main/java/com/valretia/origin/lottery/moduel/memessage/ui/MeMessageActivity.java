/*
 * Shows the signed-in user's profile. init binds the presenter and view model and loads data only
 * when SharedPreferencesUtil.isLoad reports a session; otherwise it opens LoginActivity and closes
 * this screen. Results from other screens return through onActivityResult. Request code 33 also
 * copies the returned phone into the view model, codes 34 to 36 just reload, and 10607 delivers
 * picked photos, which are compressed before the presenter receives them. Leaving by the toolbar
 * or by system back always reports RESULT_OK to the caller.
 */
package com.valretia.origin.lottery.moduel.memessage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityMeMessageBinding;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.memessage.presenter.MeMessagePresenter;
import com.valretia.origin.lottery.moduel.memessage.vm.MeMessageVM;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.utils.ImgUtils;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.ArrayList;

/**
 * 描述 个人信息展示页
 */

public class MeMessageActivity extends BaseActivity<ActivityMeMessageBinding> {

    final MeMessageVM viewModel = new MeMessageVM();
    final MeMessagePresenter presenter = new MeMessagePresenter(this, viewModel);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_message;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setP(presenter);
        dataBind.setVm(viewModel);
        initToolBar();
        setToolBarLeft(R.drawable.return_back);
        setTitle("个人中心");
        final TextView textView = mToolbar.findViewById(R.id.msg);
        textView.setVisibility(View.GONE);
        if (SharedPreferencesUtil.isLoad(this)) {
            presenter.initData();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Opens the presenter's phone verification only when the promoter-ID text is empty; when any
     * text is shown, it does nothing.
     */
    public void loadIfEmpty() {
        if (TextUtils.isEmpty(dataBind.promIdText.getText())) {
            presenter.openVerifyPhone();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch requires RESULT_OK, so a cancelled result leaves the screen unchanged. Code
        // 33 writes the phone into the existing view-model data before reloading.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            final String phone = data.getStringExtra("phone");
            viewModel.getData().setPhone(phone);
            presenter.initData();
        } else if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        } else if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        } else if (requestCode == 36 && resultCode == Activity.RESULT_OK) {
            presenter.initData();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10607) {
            // Paths in the "data" extra are used as they are; when that extra is absent,
            // CommonUtils.copyPickedImages is asked for paths built from the result intent.
            ArrayList<String> photos =
                    data.getStringArrayListExtra("data");
            if (photos == null) {
                // the system picker answers with content uris
                photos = CommonUtils.copyPickedImages(this, data);
            }
            // Each path is passed to ImgUtils.compressImageByPixel with 300 before the whole list
            // is handed to the presenter.
            for (int i = 0; i < photos.size(); i++) {
                ImgUtils.compressImageByPixel(photos.get(i), 300);
            }
            presenter.setPhotos(photos);
        }
    }

    /**
     * Both back routes end here, so the caller gets RESULT_OK with no data however the user
     * leaves.
     */
    private void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onBackClick(View view) {
        finishWithResult();
    }

    @Override
    public void onBackPressedSupport() {
        finishWithResult();
    }
}
