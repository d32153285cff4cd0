/*
 * Registration screen that binds RegisterPresenter and RegisterViewModel, loads the first captcha
 * on start and passes third-party login results to the presenter. Edit text contents reach the
 * view model only when collectInput is called, which the presenter does before sending a code or
 * registering. A watcher on the captcha field asks the presenter to verify once the text is
 * exactly four characters. Otherwise it disables agreementText and hides codeLayout, and the
 * presenter later calls back enableSendCode or hideCodeTip.
 */
package com.valretia.origin.lottery.moduel.account.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityRegisterBinding;
import com.valretia.origin.lottery.moduel.account.presenter.RegisterPresenter;
import com.valretia.origin.lottery.moduel.account.vm.RegisterViewModel;
import com.valretia.origin.lottery.utils.CommonUtils;
import com.valretia.origin.ui.SimpleLoadDialog;

import me.shaohui.shareutil.login.LoginListener;
import me.shaohui.shareutil.login.LoginResult;
import me.shaohui.shareutil.login.result.QQToken;
import me.shaohui.shareutil.login.result.QQUser;
import me.shaohui.shareutil.login.result.WxToken;
import me.shaohui.shareutil.login.result.WxUser;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    final RegisterViewModel registerViewModel = new RegisterViewModel();
    /**
     * Created in a field initializer, so the presenter already exists when init binds it to the
     * layout.
     */
    final RegisterPresenter registerPresenter = new RegisterPresenter(this, registerViewModel);
    public ImageView captchaImage;
    /**
     * The presenter shows this dialog before third-party login, and every listener callback below
     * dismisses it.
     */
    public SimpleLoadDialog loadDialog = new SimpleLoadDialog(this, false, SimpleLoadDialog.LOADING_LOGIN);
    public LoginListener loginListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initToolBar();
        setTitle("注册");
        TextView rightView = (TextView) mToolbar.findViewById(R.id.msg);
        rightView.setVisibility(View.GONE);
        setToolBarLeft(R.drawable.return_back);
        dataBind.setRegisterPresenter(registerPresenter);
        dataBind.setRegisterViewModel(registerViewModel);
        //初始化三方登录的回调
        initListeners();

        // Assigned before initData, so the captcha callback finds captchaImage already set when
        // the image arrives.
        captchaImage = dataBind.clearAccountImage;
        registerPresenter.initData();
    }

    private void initListeners() {
        loginListener = new LoginListener() {
            @Override
            public void loginSuccess(LoginResult result) {
                loadDialog.dismiss();
                // Library platform 3 is passed on as server platform 2, and 1 as 1. Other
                // platforms only dismiss the dialog.
                switch (result.getPlatform()) {
                    case 3: // 微信
                        WxToken token = (WxToken) result.getToken();
                        WxUser user = (WxUser) result.getUserInfo();
                        registerPresenter.threeLogin(user, token, 2);
                        break;
                    case 1: // qq
                        QQUser user2 = (QQUser) result.getUserInfo();
                        QQToken token2 = (QQToken) result.getToken();
                        registerPresenter.threeLogin(user2, token2, 1);
                        break;
                }
            }

            @Override
            public void loginFailure(Exception e) {
                loadDialog.dismiss();
            }

            @Override
            public void loginCancel() {
                loadDialog.dismiss();
            }
        };
        dataBind.codesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing the fourth character starts verification. Deleting back to
                // three characters, or typing a fifth, disables agreementText and hides
                // codeLayout.
                if (s.toString().length() == CommonUtils.FOUR) {
                    registerPresenter.verifyPhoneCode(s.toString());
                } else {
                    dataBind.agreementText.setEnabled(false);
                    hideCodeTip();
                }
            }
        });
    }

    /**
     * The presenter's checks read only the view model, so this must run before submitRegister or
     * requestPhoneCode reads it.
     */
    public void collectInput() {
        registerViewModel.setAccount(dataBind.accountEdit.getText().toString());
        registerViewModel.setCodes(dataBind.codesEdit.getText().toString());
        registerViewModel.setPwd(dataBind.pwdEdit.getText().toString());
        registerViewModel.setMsgCode(dataBind.msgCodeEdit.getText().toString());
    }


    /**
     * Called by the presenter when captcha verification succeeds.
     */
    public void enableSendCode() {
        dataBind.agreementText.setEnabled(true);
        dataBind.codeLayout.setVisibility(View.VISIBLE);
    }

    public void hideCodeTip() {
        dataBind.codeLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onBackClick(View view) {
        // The toolbar back action finishes without setting a result, so the caller receives
        // RESULT_CANCELED.
        finish();
    }
}
