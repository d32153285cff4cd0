/*
 * Lays out tabs side by side in equal widths and keeps one of them marked selected, reporting
 * changes to one optional listener. addItem gives each tab its index in the list as its position
 * and wires its click to select. select either reports a reselect, or moves the selection and
 * reports both the new and the previous tab. mCurrentPosition starts at 0, so the first tab added
 * shows as selected before any click.
 */
package com.valretia.origin.ui.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarTabs with one selected tab; position 0 starts selected.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The position is the index the tab will have in mTabs, because it is set before the add;
        // the click handler reads it back at click time.
        tab.setTabPosition(mTabs.size());
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab.getTabPosition());
            }
        });
        // Width 0 with weight 1 splits the bar's width equally among all tabs.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(tab, params);
        // The comparison runs before the add, so only the tab whose own index equals
        // mCurrentPosition is selected; with the default of 0 that is the first tab.
        tab.setSelected(mTabs.size() == mCurrentPosition);
        mTabs.add(tab);
        return this;
    }

    /**
     * Expects the position of a tab that has already been added.
     */
    private void select(int position) {
        if (position == mCurrentPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        // The old position is kept so that its tab can be deselected and reported.
        int prePosition = mCurrentPosition;
        mCurrentPosition = position;
        mTabs.get(position).setSelected(true);
        mTabs.get(prePosition).setSelected(false);
        if (mListener != null) {
            // Listener order: onTabSelected, with both positions, comes before onTabUnselected for
            // the old tab.
            mListener.onTabSelected(position, prePosition);
            mListener.onTabUnselected(prePosition);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        mListener = onTabSelectedListener;
    }

    /**
     * Goes through select, so choosing the tab that is already current only triggers
     * onTabReselected.
     */
    public void setCurrentItem(int position) {
        select(position);
    }

    public int getCurrentItemPosition() {
        return mCurrentPosition;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
