/*
 * Settings activity that binds a SettingVM and a SettingPresenter into its layout, shows the
 * logout button only when started with isLogin true, and displays the app version name. Tapping
 * the version text asks SophixManager to query and load a new patch, then runs a LauncherCountdown
 * check on a new thread. Results from these background threads return as message codes to a
 * handler that runs on the main thread. Clearing the cache runs Glide's disk clear on a background
 * thread and posts code 101, so the toast is shown on the UI thread.
 */
package com.valretia.origin.lottery.moduel.setting.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivitySettingBinding;
import com.valretia.origin.lottery.moduel.setting.presenter.SettingPresenter;
import com.valretia.origin.lottery.moduel.setting.vm.SettingVM;
import com.valretia.origin.lottery.utils.LauncherCountdown;
import com.valretia.origin.utils.OSUtil;
import com.taobao.sophix.SophixManager;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    /**
     * Both are created with the activity instance, so the presenter holds this activity from
     * construction onward; init binds them to the layout.
     */
    final SettingVM settingVM = new SettingVM();
    final SettingPresenter settingPresenter = new SettingPresenter(this, settingVM);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // Exposes the view model and the presenter to the layout's binding variables before any
        // other setup runs.
        dataBind.setSettingVM(settingVM);
        dataBind.setSettingP(settingPresenter);

        initToolBar();
        setTitle("");
        setToolBarLeft(R.drawable.return_back);
        initVersionCheck();
        settingPresenter.initData();
        updateLoginVisibility();
    }

    /**
     * 更新退出登录显示与否
     */
    public void updateLoginVisibility() {
        // A missing extra defaults to false, so the button stays hidden unless the caller
        // explicitly passes true.
        boolean isLogin = getIntent().getBooleanExtra("isLogin", false);

        if (isLogin)
            dataBind.logoutButton.setVisibility(View.VISIBLE);
        else {
            dataBind.logoutButton.setVisibility(View.GONE);
        }
    }
    /**
     * 检测版本
     */
    private void initVersionCheck() {
        dataBind.versionCheckText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SophixManager.getInstance().queryAndLoadNewPatch();
                // A new LauncherCountdown is made on every tap and stored in updateDownloader,
                // which the handler uses for message 1. A second tap while a check is running
                // replaces the object the handler will call.
                updateDownloader = new LauncherCountdown(SettingActivity.this, handler);
                // The countdown receives handler, which gives its check a way to post results back
                // to the main thread.
                new Thread(updateDownloader.checkRunnable).start();
            }
        });
        dataBind.versionText.setText(OSUtil.getVersionName());
    }

    LauncherCountdown updateDownloader;
    /**
     * Created during construction on the main thread without a Looper argument, so it binds to the
     * main looper. handleMessage therefore runs on the UI thread, and background threads can show
     * toasts through it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    // Code 1 hands control back to the current LauncherCountdown; the other listed
                    // codes only show toasts, and unknown codes are ignored.
                    updateDownloader.onCheckResult();
                    break;

                case 0:
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(getApplicationContext(), "\u4e0b\u8f7d\u65b0\u7248\u672c\u5931\u8d25", Toast.LENGTH_SHORT).show();
                    break;

                case 101:
                    Toast.makeText(SettingActivity.this, "", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示清除缓存dialog
     */
    public void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//确定
                new Thread(new Runnable() {
                    public void run() {
                        //在子线程中执行清除操作
                        Glide.get((Context) SettingActivity.this).clearDiskCache();
                        // Glide's clearDiskCache has to run off the main thread, hence the new
                        // thread; message 101 moves the toast back to the UI thread.
                        handler.sendEmptyMessage(101);
                    }
                }).start();
            }
        })
                .setNegativeButton("",  null)
                .setMessage("").create();
        // show() creates a dialog from the builder's settings and displays it.
        builder.show();
    }

    @Override
    protected void onBackClick(View view) {
        super.onBackClick(view);
    }
}
