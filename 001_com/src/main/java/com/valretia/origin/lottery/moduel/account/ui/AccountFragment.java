/*
 * Shows the personal center tab, switching between the logged-in and logged-out layouts based on
 * the login flag in shared preferences, and asks AccountPresenter to reload user data when logged
 * in. The flag is read again on first data load, on pull-to-refresh and after every activity
 * result. This way, a login or registration that finishes elsewhere updates this view when control
 * returns. The toolbar icon opens SettingActivity and passes it the current login state.
 */
package com.valretia.origin.lottery.moduel.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.AccountLayoutBinding;
import com.valretia.origin.lottery.moduel.RedPacketDialog;
import com.valretia.origin.lottery.moduel.account.presenter.AccountPresenter;
import com.valretia.origin.lottery.moduel.account.vm.MeViewModel;
import com.valretia.origin.lottery.moduel.setting.ui.SettingActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;

public class AccountFragment extends BaseFragment<AccountLayoutBinding> {

    public SwipeRefreshLayout refreshLayout;
    final MeViewModel meViewModel = new MeViewModel();
    /**
     * The presenter and view model are created together with the fragment and handed to the layout
     * binding in initView.
     */
    final AccountPresenter mePresenter = new AccountPresenter(this, meViewModel);
    public boolean isLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.account_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        dataBind.setMeViewModel(meViewModel);
        dataBind.setMePresenter(mePresenter);

        initToolBar("个人中心");
        refreshLayout = dataBind.refreshLayout;
        ImageView messageTxt = (ImageView) mToolbar.findViewById(R.id.msg);
        messageTxt.setImageDrawable(getResources().getDrawable(R.drawable.me_icon_setting));
        messageTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SettingActivity.class);
                intent.putExtra("isLogin", isLogin);
                // Request code 12 lets onActivityResult recognise the return from settings.
                startActivityForResult(intent, 12);
            }
        });
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setProgressViewOffset(true, 35, 70);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLoginState();
                // The spinner stops immediately rather than waiting for the presenter's reload to
                // finish.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        //已登录时刷新用户数据，否则停止刷新
        if (SharedPreferencesUtil.isLoad(getContext())) {
            mePresenter.initData();
        } else {
            refreshLayout.setRefreshing(false);
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        refreshLoginState();
    }

    /**
     * Keeps isLogin in step with the stored flag, so the settings click sends the latest value.
     */
    public void refreshLoginState() {
        isLogin = SharedPreferencesUtil.isLoad(getActivity());
        if (isLogin) {
            mePresenter.initData();
            dataBind.meLoginLayout.setVisibility(View.VISIBLE);
            dataBind.meNoLoginLayout.setVisibility(View.GONE);
        } else {
            dataBind.meLoginLayout.setVisibility(View.GONE);
            dataBind.meNoLoginLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 44 and 12 do nothing beyond the refreshLoginState call below. Codes 48 and 49
        // reload data and show a RedPacketDialog when "type" is positive; for example, type 3
        // shows it, while 0 or a missing extra does not.
        if (requestCode == 44 && resultCode == Activity.RESULT_OK) {

        } else if (requestCode == 12 && resultCode == Activity.RESULT_OK) {

        } else if ((requestCode == 49 || requestCode == 48) && resultCode == Activity.RESULT_OK) {
            mePresenter.initData();
            if (data != null) {
                int type = data.getIntExtra("type", 0);
                if (type > 0) {
                    new RedPacketDialog(getContext(), type).show();
                }
            }
        }
        // Runs for every result, cancelled ones included, so the visible layout always matches the
        // stored flag.
        refreshLoginState();
    }
}
