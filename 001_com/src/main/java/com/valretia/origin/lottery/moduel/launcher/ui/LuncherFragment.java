/*
 * Runs the launcher screen in one of two modes, chosen by a stored launch count. On the first
 * launch it asks for storage permission, records the launch and requests guide images. When they
 * arrive it builds a swipeable pager with radio-button indicators, and the last page or the enter
 * button opens MainTabActivity. On later launches it shows a splash image and requests its URL
 * instead. Either request ends in startSplashTask, which runs a LauncherCountdown thread that
 * reports through the handler. Messages 0, 2, 4 and 102 call enterMain, which schedules message
 * 111 to open MainTabActivity and finish the activity.
 */
package com.valretia.origin.lottery.moduel.launcher.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.LuncherImportLayoutBinding;
import com.valretia.origin.lottery.moduel.launcher.presenter.LauncherPresenter;
import com.valretia.origin.lottery.moduel.launcher.vm.LauncherModel;
import com.valretia.origin.lottery.utils.LauncherCountdown;
import com.valretia.origin.utils.OSUtil;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.List;

public class LuncherFragment extends BaseFragment<LuncherImportLayoutBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Only index 0 is checked and requested, and the result handling reads only the first entry.
     */
    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private List<String> importImages;

    final LauncherModel viewModel = new LauncherModel();
    final LauncherPresenter presenter = new LauncherPresenter(this, viewModel);

    LauncherPagerAdapter pagerAdapter;

    /**
     * True until startSplashTask first runs; enterMain reads it to tell a finished guide request
     * from one still in flight.
     */
    private boolean loadPending = true;

    private RadioGroup indicatorGroup;

    ImageView splashImage;

    /**
     * Read from shared preferences in initView before initData uses it; 0 selects the first-launch
     * guide mode.
     */
    private int launchCount;

    ViewPager viewPager;

    private LauncherCountdown countdown;

    private AlertDialog permissionDialog;

    private void requestStoragePermission() {
        // Requesting through the activity sends the answer to LauncherActivity, which forwards it
        // to onRequestPermissionsResult below.
        ActivityCompat.requestPermissions(getActivity(), permissions, 321);
    }

    private void showPermissionDialog() {
        // The dialog can't be cancelled, so the user must pick a button: the positive one opens
        // the app settings, the negative one proceeds through enterMain.
        permissionDialog = new AlertDialog.Builder(getContext())
                .setTitle("存储权限不可用")
                .setMessage("请在-应用设置-权限-中，允许一元人人购使用存储权限来保存用户数据")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        openAppSettings();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        enterMain();
                    }
                }).setCancelable(false).show();
    }

    private void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
        // Started from the fragment, so the result with code 123 comes back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, 123);
    }

    private void setupIndicators() {

        indicatorGroup = dataBind.indicatorGroup;

        // One LayoutParams object with 10-pixel margins on every side is shared by all indicator
        // buttons.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);

        int margin = 10;
        params.setMargins(margin, margin, margin, margin);

        for (int i = 0, len = importImages.size(); i < len; i++) {
            RadioButton rb = new RadioButton(getActivity());
            // The view id is the page index, so check(position) in onPageSelected selects the
            // matching dot.
            rb.setId(i);
            rb.setLayoutParams(params);
            rb.setButtonDrawable(R.drawable.radiobutton_selector);
            indicatorGroup.addView(rb);
        }

        indicatorGroup.check(0);
    }

    private void setupPager() {
        viewPager = dataBind.viewPager;
        pagerAdapter = new LauncherPagerAdapter(importImages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    public void checkStoragePermission() {
        // Below API 23, or when the permission is already held, no request is made and enterMain
        // runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission();
            } else {
                enterMain();
            }
        } else {
            enterMain();
        }
    }

    public void startSplashTask() {

        // only the first call starts the countdown thread
        if (loadPending) {

            // The countdown receives the handler so that its background thread can post messages
            // that run in handleMessage.
            countdown = new LauncherCountdown(getContext(), handler);
            new Thread(countdown.task).start();

            loadPending = false;
        }
    }

    public void enterMain() {
        // on the first launch the guide pages lead to the main screen instead, unless the guide
        // request has ended without any pages
        if (launchCount != 0 || (importImages == null && !loadPending)) {
            // Message 111 opens MainTabActivity after 2 s and finishes the host activity. A second
            // call, such as the permission answer after the countdown, restarts the delay.
            handler.removeMessages(111);
            handler.sendEmptyMessageDelayed(111, 2000);
        }
    }

    public void onImportImagesLoaded() {
        // The list must be stored before setupPager and setupIndicators, which both read this
        // field.
        importImages = viewModel.getImportImg();
        setupPager();
        setupIndicators();
        // With importImages now set, enterMain does nothing on the first launch, so leaving the
        // screen depends on the enter button or a tap on the last page.
        startSplashTask();
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.luncher_import_layout;
    }

    @Override
    public void onPageSelected(int arg0) {
        indicatorGroup.check(arg0);

        // Example: with 3 images, only page 2 shows the enter button, and swiping back hides it
        // again.
        if (arg0 == importImages.size() - 1) {
            dataBind.enterButton.setVisibility(View.VISIBLE);
        } else {
            dataBind.enterButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (launchCount == 0) {
            // enterMain does nothing while launchCount is 0 and the guide pages are loading or
            // shown, so neither a grant nor a refusal skips them.
            checkStoragePermission();
            SharedPreferencesUtil.saveLuncher(getActivity());
            // The guide layout is shown and the splash image hidden until the guide request
            // answers.
            dataBind.importLayout.setVisibility(View.VISIBLE);
            dataBind.splashImage.setVisibility(View.GONE);
            presenter.initData();
        } else {
            dataBind.importLayout.setVisibility(View.GONE);
            dataBind.splashImage.setVisibility(View.VISIBLE);
            presenter.loadLauncherImage();
        }
    }

    /**
     * Created without a looper argument, so it runs on the looper of the thread that constructs
     * the fragment, and the countdown thread's messages are handled there.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Messages still queued after the fragment has left its activity are dropped here.
            if (getActivity() == null) {
                return;
            }

            switch (msg.what) {
                case 0:
                case 102:
                    enterMain();
                    break;
                case 1:
                    countdown.tick();
                    break;
                case 4:
                    enterMain();
                    break;
                // Opens the main screen and finishes the host activity, so back does not return to
                // the launcher.
                case 111:
                    Intent intent = new Intent(getActivity(),
                            MainTabActivity.class);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                    break;
                case 2:
                    enterMain();
                    break;
            }
        }
    };


    @Override
    protected void initView(Bundle savedInstanceState) {

        launchCount = SharedPreferencesUtil.searchLuncher(getActivity());

        dataBind.setVm(viewModel);
        dataBind.setP(presenter);

        splashImage = dataBind.splashImage;

        // Skips the guide at once, without waiting for the countdown or the permission flow.
        dataBind.enterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),
                        MainTabActivity.class);
                startActivity(intent);
                getActivity().finish();

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings screen opened by openAppSettings uses code 123, and the permission is
        // checked again on return.
        if (requestCode == 123 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // While the permission is still refused, the dialog appears again, so the user
                // moves between it and settings until granting or cancelling.
                showPermissionDialog();
            } else {
                // enterMain runs only when the dialog is still showing; after the positive button
                // has dismissed it, only the toast appears.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    permissionDialog.dismiss();
                    enterMain();
                }
                Toast.makeText(getContext(), "权限获取成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDetach() {
        // Stops a pending main-screen launch from firing after the fragment is gone; other
        // messages are caught by the null activity check.
        handler.removeMessages(111);
        super.onDetach();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 321) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // No rationale after a refusal means the system will not show the prompt
                    // again, so the user is sent to the settings dialog; otherwise the app
                    // proceeds without the permission.
                    if (!shouldShowRequestPermissionRationale(permissions[0])) {
                        showPermissionDialog();
                    } else {
                        enterMain();
                    }
                } else {
                    enterMain();
                }
            } else {
                enterMain();
            }
        }
    }

    public class LauncherPagerAdapter extends PagerAdapter {

        /**
         * Kept from the constructor, while the count and loaded images come from the fragment's
         * importImages, which setupPager passes in as this same list.
         */
        List<String> images;

        public LauncherPagerAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Returns 0 while no guide images are loaded.
            return importImages != null ? importImages.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView v = new ImageView(getActivity());
            v.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            // Glide loads each URL asynchronously, tied to this fragment's lifecycle.
            Glide.with(LuncherFragment.this).load(importImages.get(position)).into(v);
            container.addView(v);
            // FIT_XY stretches each image to fill the page without keeping its aspect ratio.
            v.setScaleType(ImageView.ScaleType.FIT_XY);

            // the last guide page opens the main screen when tapped
            if (position == importImages.size() - 1) {
                v.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), MainTabActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });
            }
            return v;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the match test.
            return view == object;
        }

    }
}
