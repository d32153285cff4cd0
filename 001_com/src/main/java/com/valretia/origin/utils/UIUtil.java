/*
 * Converts dp to pixels with the system display density, without rounding.
 */
package com.valretia.origin.utils;

import android.content.res.Resources;

public class UIUtil {

    public static float dpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
