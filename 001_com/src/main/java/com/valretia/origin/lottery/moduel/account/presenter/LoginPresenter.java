/*
 * Handles the login screen. initData posts the username and password together with the push token.
 * A reply with error code -2 reveals the captcha field and loads a captcha image. QQ and WeChat
 * logins start through LoginUtil, and their results come back through the activity's loginListener
 * into threeLogin. threeLogin sends the platform tokens and profile to the server, saves the
 * profile, and finishes the activity with the returned id.
 */
package com.valretia.origin.lottery.moduel.account.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.PictureSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.account.vm.LoginViewModel;
import com.valretia.origin.lottery.moduel.memessage.ui.BoundPhoneActivity;
import com.valretia.origin.lottery.moduel.model.Admin;
import com.valretia.origin.lottery.moduel.push.PushManager;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import me.shaohui.shareutil.LoginUtil;
import me.shaohui.shareutil.login.result.QQToken;
import me.shaohui.shareutil.login.result.QQUser;
import me.shaohui.shareutil.login.result.WxToken;
import me.shaohui.shareutil.login.result.WxUser;

import okhttp3.ResponseBody;

import org.litepal.crud.DataSupport;

public class LoginPresenter extends BasePresenter<LoginViewModel, LoginActivity> {

  public LoginPresenter(LoginActivity view, LoginViewModel viewModel) {
    super(view, viewModel);
  }

  /**
   * 记住密码的按钮的判断
   *
   * @param v 判断是否被选中
   */
  private void clearAdminIfUnchecked(View v) {
    // Unchecking the remember-password box deletes every stored Admin row. Checking it stores
    // nothing here.
    CheckBox cb = (CheckBox) v;
    if (!cb.isChecked())
      DataSupport.deleteAll(Admin.class);
  }

  private void openBindPhone() {
    Intent intent = new Intent(getView(), BoundPhoneActivity.class);
    // Opens the phone-binding screen with type 5, which is the forgotten-password entry.
    intent.putExtra("type", 5);
    getView().startActivity(intent);
  }

  /**
   * Shows the activity's loading dialog, then starts the QQ login with platform 1. The result
   * arrives through the activity's loginListener rather than here.
   */
  private void loginQq() {
    ((LoginActivity) getView()).loadDialog.show();

    LoginUtil.login(getView(), 1, ((LoginActivity) getView()).loginListener);
  }

  private void loginWechat() {
    ((LoginActivity) getView()).loadDialog.show();

    LoginUtil.login(getView(), 3, ((LoginActivity) getView()).loginListener);
  }

  /**
   * Decodes the response stream into a bitmap and shows it in logoView. Errors are ignored, so a
   * failed load leaves the previous image.
   */
  public void refreshCaptcha() {
    execute(Apis.getLoginApi().getImgCode(), new PictureSubscriber() {

      protected void showCaptcha(ResponseBody response) {
        Bitmap bits = BitmapFactory.decodeStream(response.byteStream());
        ((LoginActivity)getView()).logoView.setImageBitmap(bits);
      }

      @Override protected void onError(String message) {

      }

      @Override protected void onOk(Object imgCode) {
        showCaptcha((ResponseBody) imgCode);

      }

    });
  }

  /**
   * Reuses the intent that launched the activity, adds the id as the "type" extra, returns
   * RESULT_OK and finishes.
   */
  public void finishWithResult(Integer type){
    Intent intent=getView().getIntent();
    intent.putExtra("type",type);
    getView().setResult(Activity.RESULT_OK,intent);
    getView().finish();
  }

  /**
   * Type 1 treats the arguments as a QQ user and token, and any other type as WeChat. The objects
   * must match the type, or the casts throw ClassCastException.
   */
  public void threeLogin(Object user, Object loginResult ,final int type) {
    if (type == 1) {
      final QQUser qqUser = (QQUser) user;
      final QQToken qqToken = (QQToken) loginResult;

      execute(Apis.getLoginApi().getThreeLogin(qqToken.getOpenid(), qqToken.getAccessToken(),
          type, qqUser.getNickname(), qqUser.getHeadImageUrl(),
          PushManager.token, PushManager.tokenType),
          new ResultSubscriber(new SimpleLoadDialog(getView(), false,
              SimpleLoadDialog.LOADING_LOGIN)) {

            protected void onLoginSuccess(Integer id) {
              SharedPreferencesUtil.saveThreeUser(getView(), qqUser.getNickname(),
                  qqUser.getHeadImageUrl());

              // Marks the stored user as kind 2 after saving the platform nickname and avatar.
              // These writes happen before the activity finishes.
              SharedPreferencesUtil.saveUser(getView(), 2);
              finishWithResult(id);
            }

            @Override protected void onOk(Object loginId) {
              onLoginSuccess((Integer) loginId);
            }

          });
    } else {
      final WxUser wxUser = (WxUser) user;
      final WxToken wxToken = (WxToken) loginResult;
      execute(Apis.getLoginApi().getThreeLogin(wxToken.getOpenid(), wxToken.getAccessToken(), type,
          wxUser.getNickname(), wxUser.getHeadImageUrl(),
          PushManager.token, PushManager.tokenType),
          new ResultSubscriber(new SimpleLoadDialog(getView(), false,
              SimpleLoadDialog.LOADING_LOGIN)) {
            protected void onLoginSuccess(Integer id) {
              SharedPreferencesUtil.saveThreeUser(getView(), wxUser.getNickname(),
                  wxUser.getHeadImageUrl());

              SharedPreferencesUtil.saveUser(getView(), 2);
              finishWithResult(id);
            }

            @Override protected void onOk(Object loginId) {
              onLoginSuccess((Integer) loginId);

            }
          });
    }
  }

  /**
   * Reads both fields from the view model at call time, so it must run after the user has filled
   * them in.
   */
  @Override public void initData() {
    String name = getViewModel().getUsername();
    String pass = getViewModel().getPassword();
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("username", name);
    jsonObject.addProperty("password", pass);
    execute(Apis.getLoginApi().postLogin(jsonObject, PushManager.token, PushManager.tokenType),
        new ResultSubscriber(new SimpleLoadDialog(getView(), false,
            SimpleLoadDialog.LOADING_LOGIN)) {

          protected void onLoginSuccess(Integer loginId) {
            getView().onLoginSuccess();
          }

          @Override protected void onError(String message, int code) {
            super.onError(message, code);
            // Code -2 makes the captcha input visible and loads a fresh image. Other codes get
            // only the default error handling from super.
            if (code == -2) {
              getViewModel().setCodes(true);
              refreshCaptcha();
            }
          }

          @Override protected void onOk(Object loginId) {
            onLoginSuccess((Integer) loginId);
          }
        });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.login_replace_code:
        refreshCaptcha();
        break;
      case R.id.login_remember_password:
        clearAdminIfUnchecked(v);
        break;
      case R.id.login_forget_password:
        openBindPhone();
        break;
      case R.id.login_button:
        // The login button defers to the activity, which decides when to run the request.
        getView().login();
        break;
      case R.id.login_qq:
        loginQq();
        break;
      case R.id.login_wechat:
        loginWechat();
        break;
    }
  }
}
