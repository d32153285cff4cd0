/*
 * Reserves a gap after each RecyclerView item and paints the divider drawable into it.
 * getItemOffsets and onDraw both take the thickness from size(), so the painted line fills exactly
 * the gap that was reserved.
 */
package com.valretia.origin.lottery.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * List divider. Orientation 0 (HORIZONTAL) draws a horizontal line under every item, 1 (VERTICAL) a
 * vertical line right of every item; a grid takes one of each.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;

    public DividerDecoration(Context context, int orientation, int divider) {
        this.divider = ContextCompat.getDrawable(context, divider);
        this.orientation = orientation;
    }

    private int size() {
        // Orientation 0 uses the drawable's intrinsic height, any other value its intrinsic width;
        // a drawable reporting 0 or -1 (no intrinsic size, as with a plain color) falls back to 1
        // pixel.
        int size = orientation == 0 ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return size > 0 ? size : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than 0 is handled as vertical, so the gap goes to the right of the
        // item.
        if (orientation == 0) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int size = size();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == 0) {
                // Starts past the child's bottom margin, because the decoration gap lies outside
                // the margin; the line then covers the offset added above and not the child.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(child.getLeft(), top, child.getRight(), top + size);
            } else {
                int left = child.getRight() + params.rightMargin;
                divider.setBounds(left, child.getTop(), left + size, child.getBottom());
            }
            divider.draw(c);
        }
    }
}
