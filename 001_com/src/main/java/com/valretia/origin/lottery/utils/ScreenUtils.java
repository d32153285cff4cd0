/*
 * Divides the pixels by the font's scaled density and rounds to the nearest whole number: 30 px at
 * scaledDensity 3.0 gives 10 sp.
 */
package com.valretia.origin.lottery.utils;

import android.content.Context;

/**
 * Screen size conversions.
 */
public class ScreenUtils {

    /**
     * px to sp.
     */
    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
