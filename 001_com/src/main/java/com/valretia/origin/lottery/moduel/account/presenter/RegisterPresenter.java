/*
 * Drives the registration screen: it loads a captcha image into the activity, checks the phone,
 * password and code values that the activity has copied into the view model, and sends
 * registration or third-party login requests through execute with subscribers. A successful
 * registration or third-party login saves login kind 2, puts the server's integer into the
 * activity's own intent as "type", sets RESULT_OK and finishes the activity. Phone-code requests
 * are throttled by a deadline kept in shared preferences, so the wait also holds after the screen
 * is reopened. verifyPhoneCode is called by the activity once the captcha field has four
 * characters, and its outcome shows or hides the code area.
 */
package com.valretia.origin.lottery.moduel.account.presenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.valretia.origin.base.BasePresenter;
import com.valretia.origin.http.api.PictureSubscriber;
import com.valretia.origin.http.api.ResultSubscriber;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.api.Apis;
import com.valretia.origin.lottery.moduel.account.ui.RegisterActivity;
import com.valretia.origin.lottery.moduel.account.vm.RegisterViewModel;
import com.valretia.origin.lottery.moduel.push.PushManager;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.lottery.utils.VerifyCodeTimer;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.io.InputStream;

import me.shaohui.shareutil.LoginUtil;
import me.shaohui.shareutil.login.result.QQToken;
import me.shaohui.shareutil.login.result.QQUser;
import me.shaohui.shareutil.login.result.WxToken;
import me.shaohui.shareutil.login.result.WxUser;

import okhttp3.ResponseBody;

public class RegisterPresenter extends BasePresenter<RegisterViewModel, RegisterActivity> {
    public RegisterPresenter(RegisterActivity view, RegisterViewModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initData() {
        // Requests a fresh captcha image. refreshImageCode also calls this, so each call replaces
        // whatever bitmap captchaImage is showing.
        execute(Apis.getLoginApi().getImgCode(), new PictureSubscriber() {
            protected void handleBitmap(ResponseBody responseBody) {
                InputStream inputStream = responseBody.byteStream();
                // BitmapFactory.decodeStream returns null when the bytes cannot be decoded, and
                // setImageBitmap(null) then leaves the image view empty.
                Bitmap b = BitmapFactory.decodeStream(inputStream);
                RegisterPresenter.this.getView().captchaImage.setImageBitmap(b);
            }

            @Override
            protected void onError(String message) {

            }

            @Override
            protected void onOk(Object o) {
                // The subscriber delivers an untyped result, which is cast to ResponseBody here
                // before decoding.
                handleBitmap((ResponseBody) o);
            }
        });
    }


    /*==================================================
    ****************获取三方登录信息****************************
    =================================================*/
    /**
     * 三方登录获取用户信息的方法
     *
     * @param userInfo 三方登录返回的用户信息
     * @param token    三方登录返回的授权信息
     * @param platform 登录平台
     */
    public void threeLogin(Object userInfo, Object token, int platform) {

        // Only platform 1 takes the QQ branch; any other value is treated as WeChat. The casts
        // therefore need userInfo and token to match the platform value passed in, and
        // loginListener passes 1 for QQ and 2 for WeChat.
        if (platform == 1) {
            final QQUser qqUser = (QQUser) userInfo;
            QQToken token2 = (QQToken) token;
            // Sends the third-party openid and access token, the profile nickname and avatar URL,
            // and the push token with its type. The platform value is forwarded to the server
            // unchanged.
            execute(Apis.getLoginApi().getThreeLogin(token2.getOpenid(), token2.getAccessToken(), platform, qqUser.getNickname(), qqUser.getHeadImageUrl(), PushManager.token, PushManager.tokenType),
                    new ResultSubscriber() {
                        protected void handleResult(Integer integer) {
                            // Saves the third-party nickname and avatar locally, then records
                            // login kind 2. LoginActivity saves kind 1 for a password login.
                            SharedPreferencesUtil.saveThreeUser(RegisterPresenter.this.getView(), qqUser.getNickname(), qqUser.getHeadImageUrl());
                            SharedPreferencesUtil.saveUser(RegisterPresenter.this.getView(), 2);
                            // Reuses the intent that started this activity to carry the server's
                            // integer back as "type". AccountFragment reads this extra for request
                            // codes 48 and 49 and shows a red packet dialog when it is above zero.
                            Intent intent = RegisterPresenter.this.getView().getIntent();
                            intent.putExtra("type", integer);
                            RegisterPresenter.this.getView().setResult(Activity.RESULT_OK, intent);
                            RegisterPresenter.this.getView().finish();
                        }

                        @Override
                        protected void onOk(Object o) {
                            handleResult((Integer) o);
                        }
                    });
        } else {
            final WxUser wxUser = (WxUser) userInfo;
            WxToken token2 = (WxToken) token;
            // Follows the same request and success path as the QQ branch, but with the WeChat
            // token and profile.
            execute(Apis.getLoginApi().getThreeLogin(token2.getOpenid(), token2.getAccessToken(), platform,
                    wxUser.getNickname(), wxUser.getHeadImageUrl(), PushManager.token, PushManager.tokenType)
                    , new ResultSubscriber() {
                        protected void handleResult(Integer integer) {
                            SharedPreferencesUtil.saveThreeUser(RegisterPresenter.this.getView(), wxUser.getNickname(), wxUser.getHeadImageUrl());
                            SharedPreferencesUtil.saveUser(RegisterPresenter.this.getView(), 2);
                            Intent intent = RegisterPresenter.this.getView().getIntent();
                            intent.putExtra("type", integer);
                            RegisterPresenter.this.getView().setResult(Activity.RESULT_OK, intent);
                            RegisterPresenter.this.getView().finish();
                        }

                        @Override
                        protected void onOk(Object o) {
                            handleResult((Integer) o);
                        }
                    }
            );
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_replace:
                refreshImageCode();
                break;
            case R.id.get_code:
                requestPhoneCode(view);
                break;
            case R.id.register_button:
                // collectInput has to run first, because submitRegister reads only the view model
                // and not the edit texts.
                getView().collectInput();
                submitRegister();
                break;
            case R.id.register_qq:
                loginWithQq();
                break;
            case R.id.register_wechat:
                loginWithWechat();
                break;
        }
    }


    /*==================================================
    ****************刷新验证码****************************
    =================================================*/
    private void refreshImageCode() {
        initData();
    }

    /*==================================================
    ****************提交注册****************************
    =================================================*/
    private void submitRegister() {
        String account = getViewModel().getAccount();
        String pwd = getViewModel().getPwd();
        String msgCode = getViewModel().getMsgCode();
        String imgCode = getViewModel().getCodes();
        // The checks run in this order and stop at the first failure with a toast: empty account
        // or password, account not exactly 11 characters, password shorter than 6, captcha shorter
        // than CommonUtils.FOUR, then an empty SMS code.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            Toast.makeText(getView(), "账号密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the length is checked. For example, 13800000000 (11 characters) passes, while
        // 1380000000 (10 characters) is rejected.
        if (account.length() != 11) {
            Toast.makeText(getView(), "手机号码输入不正确", Toast.LENGTH_SHORT).show();
            return;
        }
        if (pwd.length() < 6) {
            Toast.makeText(getView(), "密码不能小于6位", Toast.LENGTH_SHORT).show();
            return;
        }
        if (imgCode.length() < CommonUtils.FOUR) {
            Toast.makeText(getView(), "验证码输入错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(msgCode)) {
            Toast.makeText(getView(), "验证码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The captcha is checked only for length on this path. The request sends the account,
        // password, SMS code and push token.
        execute(Apis.getLoginApi().postRegister(account, pwd, msgCode,
                PushManager.token, PushManager.tokenType), new ResultSubscriber() {
            protected void handleResult(Integer integer) {
                Intent intent = RegisterPresenter.this.getView().getIntent();
                intent.putExtra("type", integer);
                RegisterPresenter.this.getView().setResult(Activity.RESULT_OK, intent);
                // Login kind 2 is recorded here as well, the same as in the third-party path.
                SharedPreferencesUtil.saveUser(RegisterPresenter.this.getView(), 2);
                RegisterPresenter.this.getView().finish();
            }

            @Override
            protected void onOk(Object o) {
                handleResult((Integer) o);
            }
        });
    }
    /*==================================================
    ****************发送验证码操作****************************
    =================================================*/

    /**
     * 请求手机验证码
     */
    private void requestPhoneCode(View view) {
        // Copies the edit texts into the view model first, because this button can be pressed
        // before the register button has ever collected input.
        getView().collectInput();
        String account = getViewModel().getAccount();
        if (account == null || account.length() != 11) {
            Toast.makeText(getView(), "电话号码输入不正确", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // msgTime is the deadline saved by recordCodeSentTime. While it is still in the
            // future, the remaining whole seconds are shown; for example, 45,500 ms left shows 45.
            long msgTime = SharedPreferencesUtil.queryMsgTime(getView());
            if (msgTime >= System.currentTimeMillis()) {
                long l = (msgTime - System.currentTimeMillis()) / 1000;
                Toast.makeText(getView(), l + "秒后可发送", Toast.LENGTH_SHORT).show();
                return;
            }
            // The deadline and the countdown start before the request is sent, so resending stays
            // blocked for 120 seconds even if the request fails.
            recordCodeSentTime(view);
            // Sends the phone number together with the captcha text and CommonUtils.ONE. The
            // response content is not used.
            execute(Apis.getMeAccountService().getPhoneCode(account, getViewModel().getCodes(), CommonUtils.ONE), new ResultSubscriber() {
                protected void handleResult(JsonElement element) {
                }

                @Override
                protected void onOk(Object o) {
                    handleResult((JsonElement) o);
                }
            });
        }

    }

    /**
     * 开始计时
     *
     * @param view 发送验证码显示的view
     */
    private void startCountdown(View view) {
        // Counts down 120,000 ms in 1,000 ms ticks on the clicked view. That view must be a
        // TextView, or the cast throws.
        VerifyCodeTimer timer = new VerifyCodeTimer((TextView) view, 120 * 1000, 1000);
        timer.start();
    }


    /**
     * 记录发送时间并开始计时
     */
    private void recordCodeSentTime(View view) {
        // Stores now plus 120 seconds, the same length as the timer, so the resend check in
        // requestPhoneCode and the visible countdown end together.
        SharedPreferencesUtil.saveMsgTime(getView(), System.currentTimeMillis() + 120 * 1000);
        startCountdown(view);
    }


    /*==================================================
    ****************三方登录授权****************************
    =================================================*/

    /**
     * qq授权
     */
    private void loginWithQq() {
        // Shows the loading dialog. RegisterActivity's loginListener dismisses it on success,
        // failure or cancel.
        getView().loadDialog.show();
        // Library platform 1 is mapped back to server platform 1 in loginSuccess.
        LoginUtil.login(getView(), 1, getView().loginListener);
    }

    /**
     * 微信授权
     */
    private void loginWithWechat() {
        getView().loadDialog.show();
        // Library platform 3 is sent to threeLogin as platform 2 by loginSuccess.
        LoginUtil.login(getView(), 3, getView().loginListener);
    }

    /**
     * On success, enableSendCode turns on agreementText and shows codeLayout. On error, the
     * default handling in super.onError runs first, then codeLayout is hidden.
     */
    public void verifyPhoneCode(String code) {
        execute(Apis.getMeAccountService().getTheCodeisTrue(code), new ResultSubscriber() {
            protected void handleResult(JsonElement element) {
                RegisterPresenter.this.getView().enableSendCode();
            }

            @Override
            protected void onError(String error, int errorCode) {
                super.onError(error, errorCode);
                RegisterPresenter.this.getView().hideCodeTip();
            }

            @Override
            protected void onOk(Object o) {
                handleResult((JsonElement) o);
            }
        });
    }
}
