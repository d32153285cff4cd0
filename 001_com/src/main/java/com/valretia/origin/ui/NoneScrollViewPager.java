/*
 * Both touch hooks return false, so the pager never takes drags away from its pages and ignores
 * any touch that reaches it; its children still handle their own touches.
 */
package com.valretia.origin.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager that pages only by code (setCurrentItem), never by swiping.
 */
public class NoneScrollViewPager extends ViewPager {

    public NoneScrollViewPager(Context context) {
        super(context);
    }

    public NoneScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
