/*
 * Handles clicks on the settings screen: five entries open WebActivity with a numeric type from 1
 * to 5, one asks the activity for its clear-cache dialog, and one shows a logout confirmation.
 * Logging out starts the exit request, then clears cookies and local login data and finishes the
 * activity with RESULT_OK. That cleanup does not wait for the request's result. The presenter
 * reaches the activity and its view model only through the BasePresenter getters.
 */
package com.valretia.origin.lottery.moduel.setting.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.PictureSubscriber;
import com.valretia.origin.lottery.App;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.setting.ui.SettingActivity;
import com.valretia.origin.lottery.moduel.setting.vm.SettingVM;
import com.valretia.origin.lottery.moduel.web.ui.WebActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;

import me.shaohui.shareutil.ShareUtil;

import okhttp3.ResponseBody;

public class SettingPresenter extends BasePresenter<SettingVM,SettingActivity> {
    public SettingPresenter(SettingActivity view, SettingVM viewModel) {
        super(view, viewModel);
    }

    //打开web界面
    private void openWebPage(String title,int type) {
        // Title and type travel as intent extras under the keys "title" and "type"; the type is
        // put as an int.
        Intent intent = new Intent(getView(), WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        getView().startActivity(intent);
    }

    private void showLogoutDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(getView())
                .setTitle("")
                .setMessage("\u786e\u5b9a\u9000\u51fa\u767b\u5f55")
                .setPositiveButton("", (dialog, which) -> {
                    logout();
                })
                .setNegativeButton("",null)
                .create();
        alertDialog.show();
        // Called after show(); taps outside the dialog then no longer dismiss it.
        alertDialog.setCanceledOnTouchOutside(false);
    }

    //退出登录
    public void logout() {
        // The exit call runs asynchronously and errors are ignored; on success the response body
        // is only closed, which releases it.
        execute(Apis.getLoginApi().getExit(), new PictureSubscriber() {
            @Override
            protected void onError(String error) {

            }

            @Override
            protected void onOk(Object data) {
                onExitResult((ResponseBody) data);
            }

            protected void onExitResult(ResponseBody responseBody) {
                responseBody.close();
            }
        });
        // Local cleanup runs right after the request is started, not in its callback, so the user
        // is logged out here even if the exit request fails.
        App.clearCookies();
        // Only when the stored state equals 2 are the saved user deleted and ShareUtil recycled;
        // every logout still calls exitLoad below.
        if (SharedPreferencesUtil.getState(getView()) == 2) {
            SharedPreferencesUtil.deletUser(getView());
            ShareUtil.recycle();
        }
        SharedPreferencesUtil.exitLoad(getView());
        // RESULT_OK lets the activity that started this screen learn that logout happened before
        // the screen closes.
        getView().setResult(Activity.RESULT_OK);
        getView().finish();
    }


    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.newBirdHelp:
                openWebPage("", 1);
                break;
            case R.id.lotteryRule:
                openWebPage("", 2);
                break;
            case R.id.oftenQuestion:
                openWebPage("", 3);
                break;
            case R.id.userAgreement:
                openWebPage("", 4);
                break;
            case R.id.aboutOur:
                openWebPage("", 5);
                break;
            case R.id.clearCache:
                getView().showClearCacheDialog();
                break;
            case R.id.setting_exit_login:
                showLogoutDialog();
                break;
        }
    }
}
