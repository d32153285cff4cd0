/*
 * Hosts password login and third-party login for LoginPresenter. On start it fills in the username
 * and password from the first stored Admin row when that row's remember flag is set. The login
 * button stays enabled only while both fields are non-empty. login copies the fields into the view
 * model before calling loginPresenter.initData. onLoginSuccess saves login kind 1, replaces or
 * clears the stored Admin row depending on the remember box, and returns RESULT_OK. Third-party
 * results from the shareutil listener are forwarded to loginPresenter.threeLogin.
 */
package com.valretia.origin.lottery.moduel.account.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.LoginLayoutBinding;
import com.valretia.origin.lottery.moduel.account.presenter.LoginPresenter;
import com.valretia.origin.lottery.moduel.account.vm.LoginViewModel;
import com.valretia.origin.lottery.moduel.model.Admin;
import com.valretia.origin.ui.SimpleLoadDialog;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.List;

import me.shaohui.shareutil.login.LoginListener;
import me.shaohui.shareutil.login.LoginResult;
import me.shaohui.shareutil.login.result.QQToken;
import me.shaohui.shareutil.login.result.QQUser;
import me.shaohui.shareutil.login.result.WxToken;
import me.shaohui.shareutil.login.result.WxUser;

import org.litepal.crud.DataSupport;

public class LoginActivity extends BaseActivity<LoginLayoutBinding> {

    final LoginViewModel loginViewModel = new LoginViewModel();
    final LoginPresenter loginPresenter = new LoginPresenter(this, loginViewModel);
    public ImageView logoView;
    /**
     * Every loginListener callback dismisses this dialog.
     */
    public SimpleLoadDialog loadDialog = new SimpleLoadDialog(this, false, SimpleLoadDialog.LOADING_LOGIN);
    /**
     * Assigned in initLoginListener. It is public so a presenter can read it, in the same way
     * RegisterPresenter reads RegisterActivity's listener.
     */
    public LoginListener loginListener;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setVm(loginViewModel);
        dataBind.setPt(loginPresenter);
        logoView = dataBind.avatarImage;
        dataBind.forgetPasswordText.setVisibility(View.GONE);
        initToolBar();
        setTitle("登陆");
        setToolBarLeft(R.drawable.return_back);
        TextView rightView = (TextView) mToolbar.findViewById(R.id.msg);
        rightView.setText("注册");
        rightView.setPadding(0, 0, 20, 0);
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
                // Finishing here removes login from the back stack, so pressing back on the
                // register screen does not return to it.
                LoginActivity.this.finish();
            }
        });
        initLoginListener();
        // Only the first row is read. onLoginSuccess deletes all rows before saving, so this class
        // keeps at most one row.
        List<Admin> list = DataSupport.findAll(Admin.class);
        if (list.size() != 0 && list.get(0).isRem()) {
            loginViewModel.setUsername(list.get(0).getName());
            loginViewModel.setPassword(list.get(0).getPwd());
            dataBind.rememberCheckBox.setChecked(true);
        }
    }

    private void initLoginListener() {
        loginListener = new LoginListener() {

            @Override
            public void loginSuccess(LoginResult result) {
                loadDialog.dismiss();
                // Library platform 3 is passed on as 2, and 1 as 1. Any other platform only
                // dismisses the dialog.
                switch (result.getPlatform()) {
                    case 3: // 微信
                        WxToken token = (WxToken) result.getToken();
                        WxUser user = (WxUser) result.getUserInfo();
                        loginPresenter.threeLogin(user, token, 2);
                        break;
                    case 1: // qq
                        QQUser user2 = (QQUser) result.getUserInfo();
                        QQToken token2 = (QQToken) result.getToken();
                        loginPresenter.threeLogin(user2, token2, 1);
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
        // Both text watchers call updateLoginButton, so the enabled state follows every edit in
        // either field.
        dataBind.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 监听用户名和密码输入框变化||账号||密码都有数据时才可以登录
                updateLoginButton();
            }
        });
        dataBind.username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    /**
     * 设置账号密码更新监听状态
     */
    private void updateLoginButton() {
        // 账号和密码都不为空时可用
        if (!TextUtils.isEmpty(dataBind.username.getText().toString()) && !TextUtils.isEmpty(dataBind.password.getText().toString())) {
            // TextUtils.isEmpty checks only length, so "a" and " " in both fields enable the
            // button, while an empty field disables it.
            loginViewModel.setEnable(true);
        } else {
            loginViewModel.setEnable(false);
        }
    }

    /**
     * 点击登录执行的操作，收集账号密码并发起登录
     */
    public void login() {
        //收集界面的用户名和密码的内容
        loginViewModel.setUsername(dataBind.username.getText().toString());
        loginViewModel.setPassword(dataBind.password.getText().toString());
        //发起登录
        loginPresenter.initData();
    }

    /**
     * 登录成功后的操作
     */
    public void onLoginSuccess() {
        // Login kind 1 marks a password login; the registration and third-party paths save 2.
        SharedPreferencesUtil.saveUser(this, 1);
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        if (dataBind.rememberCheckBox.isChecked()) {
            Admin admin = new Admin();
            admin.setName(loginViewModel.getUsername());
            admin.setPwd(loginViewModel.getPassword());
            admin.setRem(true);
            // All rows are removed before saving, so only one remembered account is kept.
            DataSupport.deleteAll(Admin.class);
            admin.save();
        } else {
            DataSupport.deleteAll(Admin.class);
        }
        // No data intent is returned, unlike the register and third-party paths, which return
        // "type".
        setResult(RESULT_OK);
        finish();
    }
}
