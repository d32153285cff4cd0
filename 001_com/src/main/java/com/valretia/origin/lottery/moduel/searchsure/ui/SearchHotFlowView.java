/*
 * Lays out children left to right in rows that wrap, like words in a paragraph. onMeasure measures
 * each child with its margins, starts a new row when the next child would pass the width, and sums
 * the row heights into its own height. onLayout repeats the same wrap test on those measured
 * sizes, groups the children into rows, and places each row below the tallest child of the row
 * before. Children must carry MarginLayoutParams or a subclass, because both passes cast to it.
 */
package com.valretia.origin.lottery.moduel.searchsure.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SearchHotFlowView extends ViewGroup {
    /**
     * Rows of children, parallel by index to rowHeights; both lists are rebuilt on every layout
     * pass.
     */
    private List<List<View>> rows = new ArrayList<List<View>>();
    private List<Integer> rowHeights = new ArrayList<Integer>();

    public SearchHotFlowView(Context context) {
        super(context);
    }

    public SearchHotFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = getWidth();
        // Cleared first so that rows from an earlier pass are not placed again.
        rows.clear();
        rowHeights.clear();
        int rowWidth = 0, rowHeight = 0;
        int count = getChildCount();
        int offsetX = 0, offsetY = 0;

        List<View> row = new ArrayList<View>();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            MarginLayoutParams mlp = (MarginLayoutParams) view.getLayoutParams();
            int viewWidth = view.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int viewHeight = view.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;

            // Wraps before a child whose margin box would overflow. Example: width 300, row
            // already 250 wide, next child 80 gives 330 > 300, so the row closes and the child
            // starts a new one. A child wider than the whole view on an empty row closes an empty
            // row of height 0, which takes no space.
            if ((rowWidth + viewWidth) > width) {
                rowHeights.add(rowHeight);
                rows.add(row);

                rowWidth = 0;
                rowHeight = 0;
                row = new ArrayList<View>();
            }

            rowWidth += viewWidth;
            rowHeight = Math.max(rowHeight, viewHeight);

            row.add(view);
        }

        // The last row is never closed inside the loop, so it is added here; with no children this
        // adds one empty row of height 0.
        rowHeights.add(rowHeight);
        rows.add(row);

        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            row = rows.get(i);
            rowHeight = rowHeights.get(i);

            offsetX = 0;
            int viewCount = row.size();
            for (int j = 0; j < viewCount; j++) {
                View view = row.get(j);
                // Gone children are skipped here and take no space, but they still counted in the
                // wrap test above.
                if (view.getVisibility() == View.GONE)
                    continue;

                MarginLayoutParams mlp = (MarginLayoutParams) view.getLayoutParams();
                // The child sits inside its margins: its left edge follows leftMargin and its top
                // follows topMargin.
                int l1 = offsetX + mlp.leftMargin;
                int t1 = offsetY + mlp.topMargin;
                int r1 = l1 + view.getMeasuredWidth();
                int b1 = t1 + view.getMeasuredHeight();
                view.layout(l1, t1, r1, b1);

                // Advances by the full margin box, so the next child's left margin starts after
                // this child's right margin.
                offsetX += view.getMeasuredWidth() + mlp.rightMargin + mlp.leftMargin;
            }

            // Each row's height is its tallest margin box, so shorter children sit at the top of
            // the row.
            offsetY += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a provisional size that stands only when there are no children;
        // otherwise the loop overwrites it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int currentHeight = 0;

        int viewCount = this.getChildCount();
        int rowHeight = 0;
        int rowWidth = 0;
        for (int i = 0; i < viewCount; i++) {
            View child = getChildAt(i);
            // measureChild allows for this view's padding but not for the child's margins.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
            int viewWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int viewHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            // Uses the same wrap rule as onLayout, so both passes agree on the rows. On overflow,
            // the finished row's height is added and the child opens a new row with its own width
            // and height.
            if ((rowWidth + viewWidth) > sizeWidth) {
                rowWidth = viewWidth;
                currentHeight += rowHeight;
                rowHeight = viewHeight;
            } else {
                rowHeight = Math.max(rowHeight, viewHeight);
                rowWidth += viewWidth;
            }
            // The final row is added only at the last child, since no later overflow will close
            // it. Example: heights 40 and 50 fit in one row and a third child of 40 wraps, so the
            // total is 50 + 40 = 90.
            if (i == viewCount - 1) {
                currentHeight += rowHeight;
            }
            int width = sizeWidth;
            // An EXACTLY height wins; under any other mode the summed row height is used and is
            // not capped at the spec size.
            int height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight
                    : currentHeight;

            // Called on every pass of the loop; only the value from the last child remains.
            this.setMeasuredDimension(width, height);
        }

    }
}
