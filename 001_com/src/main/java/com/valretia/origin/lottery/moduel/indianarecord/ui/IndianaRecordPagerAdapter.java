/*
 * Serves a fixed fragment list to the record pager and gives each of the first three positions its
 * tab title.
 */
package com.valretia.origin.lottery.moduel.indianarecord.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class IndianaRecordPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> fragments;

    public IndianaRecordPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "全部";
            case 1:
                return "进行中";
            case 2:
                return "已揭晓";
        }
        // Positions past 2 fall back to the base PagerAdapter title, which is null.
        return super.getPageTitle(position);
    }
}
