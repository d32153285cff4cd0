/*
 * Presenter for the personal info screen. initData loads the profile into the view model through a
 * subscriber that can report cached results. Clicks either open a sub-screen or pick images.
 * Editing screens share BoundPhoneActivity: a "type" extra selects what is edited, and each is
 * started with its own request code. Picked images are kept in the observable photos list and
 * uploaded at once; a successful upload finishes the activity with a result.
 */
package com.valretia.origin.lottery.moduel.memessage.presenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.ResultCacheSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.IncomeActivity;
import com.valretia.origin.lottery.moduel.memessage.ui.MeMessageActivity;
import com.valretia.origin.lottery.moduel.memessage.vm.MeMessageVM;
import com.valretia.origin.lottery.moduel.model.PersonalInformation;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class MeMessagePresenter extends BasePresenter<MeMessageVM, MeMessageActivity> {
    /**
     * photos holds the latest picked image paths and is what uploadPhotos sends. Its contents are
     * replaced, but the list itself never is.
     */
    public final ObservableArrayList<String> photos = new ObservableArrayList<>();


    public MeMessagePresenter(MeMessageActivity view, MeMessageVM viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        execute(Apis.getMeAccountService().getMessage(),
                new ResultCacheSubscriber( new SimpleLoadDialog(getView(),false, SimpleLoadDialog.LOADING )) {
                    // Cached and fresh results are both written to the view model's data. The
                    // isCache flag does not change what is stored.
                    protected void handleResult(boolean isCache, PersonalInformation personalInformation) {
                        getViewModel().setData(personalInformation);
                    }
                    @Override
                    protected void onOk(boolean isCache, Object o) {
                        handleResult(isCache,(PersonalInformation)o);
                    }

                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_name:
                openBindName();
                break;
            case R.id.me_phone:
                // Every click target is handled by a dedicated helper or a direct call. View ids
                // not listed do nothing.
                handlePhoneClick(v);
                break;
            case R.id.me_QQ:
                openBindQQ();
                break;
            case R.id.me_ID:
                onIdClick();
                break;
            case R.id.me_twoID:
                openQrCode();
                break;
            case R.id.me_write:
                getView().loadIfEmpty();
                break;
            case R.id.me_get:
                openIncome();
                break;
            case R.id.me_head_img:
                // Image picking starts with request code 10607.
                CommonUtils.pickImages(getView(), 10607);
                break;
        }
    }

    private void handlePhoneClick(View v) {
        // If the profile has not loaded, the click triggers another load instead of opening a
        // screen.
        if (getViewModel().getData() == null) {
            initData();
        } else {
            if (TextUtils.isEmpty(getViewModel().getData().getPhone())) {
                // BoundPhoneActivity is opened with type 1 and request code 33 only when no phone
                // is bound yet.
                Intent I = new Intent(getView(), BoundPhoneActivity.class);
                I.putExtra("type",1);
                getView().startActivityForResult(I, 33);
            }else {
                Toast.makeText(getView(),"手机号已绑定",Toast.LENGTH_SHORT).show();
            }
        }

    }


   private void openIncome() {
        Intent intent = new Intent(getView(),IncomeActivity.class);
        getView().startActivity(intent);
    }

    private void openBindQQ() {
        Intent intent = new Intent(getView(), BoundPhoneActivity.class);
        // QQ editing uses BoundPhoneActivity with type 0 and request code 34.
        intent.putExtra("type",0);
        getView().startActivityForResult(intent, 34);
    }

    private void openQrCode() {
        Intent i = new Intent(getView(), WebActivity.class);
        i.putExtra("title", "二维码");
        // The QR code page is a WebActivity with type -1.
        i.putExtra("type", -1);
        getView().startActivity(i);
    }

    private void onIdClick() {
    }

    private void openBindName() {
        Intent I = new Intent(getView(), BoundPhoneActivity.class);
        // Name editing uses BoundPhoneActivity with type 6 and request code 36.
        I.putExtra("type",6);
        getView().startActivityForResult(I, 36);
    }

    /**
     * 打开修改手机号步骤一
     */
    public void openVerifyPhone() {
        Intent I = new Intent(getView(), BoundPhoneActivity.class);
        // Step one of changing the phone uses type 2 and request code 35, which keeps its result
        // apart from 33, 34 and 36.
        I.putExtra("type",2);
        getView().startActivityForResult(I, 35);
    }

    public void setPhotos(ArrayList<String> photos) {
        // Clearing before adding means only the newest selection is uploaded.
        this.photos.clear();
        this.photos.addAll(photos);
        uploadPhotos();
    }


    public void uploadPhotos() {

        // Every path becomes a multipart part named "imgs" with media type image/png.
        List<MultipartBody.Part> files = CommonUtils.buildFileParts("imgs", photos, MediaType.parse("image/png"));
        execute(Apis.getShareApi().putPhoto(files),
                new ResultSubscriber(new SimpleLoadDialog(getView(), false, SimpleLoadDialog.LOADING_WAITING)) {
                    protected void handleResult(JsonElement jsonElement) {
                        Toast.makeText(getView(), "修改成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        // On success the activity finishes with RESULT_OK and the extra shareState
                        // set to 1.
                        intent.putExtra("shareState", 1);
                        getView().setResult(Activity.RESULT_OK, intent);
                        getView().finish();
                    }
                    @Override
                    protected void onOk(Object o) {
                        handleResult((JsonElement) o);
                    }
                });
    }

}
