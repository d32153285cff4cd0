/*
 * Builds the home screen: a toolbar with search and message buttons, four tabbed HomeMoreFragment
 * pages in a ViewPager, and a swipe-to-refresh wrapper. On start it may show a DialogFragmentDemo
 * built from intent extras. The message button opens the message center or the login screen
 * depending on SharedPreferencesUtil.isLoad, and onActivityResult tells those two outcomes apart
 * by request code. A pull refreshes the HomeSmallFragment child through its presenter and then the
 * currently shown HomeMoreFragment.
 */
package com.valretia.origin.lottery.moduel.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valretia.origin.base.BaseFragment;
import com.valretia.origin.lottery.MainTabActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.common.adapter.TitleFragmentAdapter;
import com.valretia.origin.lottery.databinding.HomeLayoutBinding;
import com.valretia.origin.lottery.moduel.DialogFragmentDemo;
import com.valretia.origin.lottery.moduel.account.ui.LoginActivity;
import com.valretia.origin.lottery.moduel.homefragment.ui.HomeMoreFragment;
import com.valretia.origin.lottery.moduel.homefragment.ui.HomeSmallFragment;
import com.valretia.origin.lottery.moduel.messagecenter.ui.MessageCenterActivity;
import com.valretia.origin.lottery.moduel.search.ui.SearchActivity;
import com.valretia.origin.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeLayoutBinding> implements AppBarLayout.OnOffsetChangedListener, SwipeRefreshLayout.OnRefreshListener {

    public TextView messageNum;
    DialogFragmentDemo demoDialog;
    private TitleFragmentAdapter pagerAdapter;
    List<Fragment> fragments;
    private TextView messageNumView;
    /**
     * Request code for the message center. The login screen uses 23, and onActivityResult branches
     * on these two values.
     */
    private int messageRequestCode=12;
    @Override
    protected int getLayoutId() {
        return R.layout.home_layout;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getActivity().getIntent();
        String str  = intent.getStringExtra("currentTime");
        String nim = intent.getStringExtra("goodsName");
        // The goods name is cut to 9 characters before the dialog uses it; a 12-character name
        // keeps its first 9.
        if (!TextUtils.isEmpty(nim)) {
            if (nim.length() > 9) {
                nim = nim.substring(0, 9);
            }
        }
        // The dialog is shown only when both the time extra and the name extra are non-empty.
        if (!TextUtils.isEmpty(str)&&!TextUtils.isEmpty(nim)) {
            demoDialog = new DialogFragmentDemo();
            demoDialog.setInfo(str, nim);
            demoDialog.show(getActivity().getFragmentManager(), "Tag");
        }
        initToolBar("一元人人购");
        messageNumView=(TextView)mToolbar.findViewById(R.id.msg_num);

        setupMessageButton(mToolbar.findViewById(R.id.frame_layout));
        setToolBarLeft(R.drawable.nav_icon_search);
        // messageNum and messageNumView are looked up by the same id, and the badge starts hidden.
        messageNum = (TextView) mToolbar.findViewById(R.id.msg_num);
        messageNum.setVisibility(View.GONE);
        List<String> mPageTitles = new ArrayList<String>();
        fragments = new ArrayList<>();
        mPageTitles.add("人气");
        mPageTitles.add("最快");
        mPageTitles.add("最新");
        mPageTitles.add("高价");
        // Page arguments 1 to 4 line up in order with the four titles above.
        fragments.add(HomeMoreFragment.newInstance(1));
        fragments.add(HomeMoreFragment.newInstance(2));
        fragments.add(HomeMoreFragment.newInstance(3));
        fragments.add(HomeMoreFragment.newInstance(4));


        for (int i = 0; i < mPageTitles.size(); i++) {
            dataBind.tabs.addTab(dataBind.tabs.newTab().setText(mPageTitles.get(i)));
        }
        pagerAdapter = new TitleFragmentAdapter(getChildFragmentManager(), fragments, mPageTitles);
        // With only four pages, a limit of 4 keeps every page's view alive when switching tabs.
        dataBind.viewPager.setOffscreenPageLimit(4);
        dataBind.viewPager.setAdapter(pagerAdapter);

        dataBind.tabs.setupWithViewPager(dataBind.viewPager);
        dataBind.appBarLayout.addOnOffsetChangedListener(this);
        dataBind.swipeRefresh.setOnRefreshListener(this);
        //设置刷新进度条
        dataBind.swipeRefresh.setColorSchemeResources(R.color.red);
        dataBind.swipeRefresh.setProgressViewOffset(true, 35, 70);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == messageRequestCode && resultCode == Activity.RESULT_OK) {
            // A successful return from the message center refreshes the badge of the
            // HomeSmallFragment child.
            HomeSmallFragment fragment = findChildFragment(HomeSmallFragment.class);
            fragment.presenter.refreshBadge();

        } else if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            // After a successful login, the account state in MainTabActivity is refreshed.
            MainTabActivity.refreshAccount();
        }
    }

    protected void setupMessageButton(View buttonView) {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户是否登录并进入相应页面
                if (SharedPreferencesUtil.isLoad(getActivity())) {
                    Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                    startActivityForResult(intent, messageRequestCode);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(intent, 23);
                }

            }
        });
    }

    @Override
    protected void onBackClick(View view) {
        // The left toolbar icon is the search icon set in initView, so its click opens
        // SearchActivity.
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Pull-to-refresh is enabled only while the app bar offset is 0, that is, when it is fully
        // expanded.
        dataBind.swipeRefresh.setEnabled(i == 0);
    }


    @Override
    public void onRefresh() {
     HomeSmallFragment fragment =findChildFragment(HomeSmallFragment.class);
        fragment.IsRefresh = true;
      //并执行刷新方法请求刷新数据
        fragment.presenter.initData();
        //上面是小图的刷新，下面是人气最新等大图的刷新
        int index = dataBind.viewPager.getCurrentItem();
        // The page to refresh is found by the ViewPager's current index into the same fragments
        // list that was given to the adapter.
        HomeMoreFragment f = (HomeMoreFragment) fragments.get(index);

        f.onRefresh();
        // The spinner is stopped right away, after the requests are started but before they
        // finish.
        dataBind.swipeRefresh.setRefreshing(false);
    }
}
