package com.valretia.origin.ui.annotation;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns pages around their vertical axis while swiping; the back half of a turn is hidden.
 */
public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float rotation = 180f * position;
        page.setTranslationX(-page.getWidth() * position);
        page.setCameraDistance(page.getWidth() * 20);
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(rotation);
    }
}
