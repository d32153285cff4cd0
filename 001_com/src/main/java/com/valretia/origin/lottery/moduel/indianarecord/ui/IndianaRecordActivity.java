/*
 * Shows the record screen. It binds its presenter and view model, sets up the toolbar, and fills a
 * tabbed pager with three record fragments of types 0, 1 and 2. The tab titles come from the pager
 * adapter, which uses the same positions.
 */
package com.valretia.origin.lottery.moduel.indianarecord.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.valretia.origin.base.BaseActivity;
import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.databinding.ActivityIndianaRecordBinding;
import com.valretia.origin.lottery.moduel.indianarecord.indianafragment.ui.IndianaRecordFragment;
import com.valretia.origin.lottery.moduel.indianarecord.presenter.IndianaRecordPresenter;
import com.valretia.origin.lottery.moduel.indianarecord.vm.IndianaRecordVM;

import java.util.ArrayList;
import java.util.List;

public class IndianaRecordActivity extends BaseActivity<ActivityIndianaRecordBinding> {

    final IndianaRecordVM viewModel = new IndianaRecordVM();

    final IndianaRecordPresenter presenter = new IndianaRecordPresenter(
            this, viewModel);

    List<Fragment> fragments;

    public TabLayout tabLayout;

    public ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_indiana_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        dataBind.setIndianaRecordP(presenter);
        dataBind.setIndianaRecordVM(viewModel);
        initToolBar();
        setTitle("夺宝记录");
        setToolBarLeft(R.drawable.return_back);
        tabLayout = dataBind.tabLayout;
        viewPager = dataBind.viewPager;
        if (fragments == null) {
            fragments = new ArrayList<>();
            // List position equals the type passed in, so the adapter's titles for positions 0 to
            // 2 line up with these fragments.
            fragments.add(IndianaRecordFragment.newInstance(0));
            fragments.add(IndianaRecordFragment.newInstance(1));
            fragments.add(IndianaRecordFragment.newInstance(2));
        }
        IndianaRecordPagerAdapter adapter = new IndianaRecordPagerAdapter(getSupportFragmentManager(), fragments);
        // A limit of 4 exceeds the three pages, so all fragments stay alive and keep their loaded
        // lists while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        // Tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
