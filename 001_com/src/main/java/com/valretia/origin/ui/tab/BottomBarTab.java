/*
 * Builds a tab view in code. A centred vertical column of a 24dp icon above a 10sp title fills the
 * frame, and a red pill badge is laid over its top. setSelected tints the icon and title together
 * in one of two fixed colours. BottomBar stores and reads back the tab's index through the
 * package-private position accessors, and setUnreadCount sets the badge text and whether the badge
 * shows.
 */
package com.valretia.origin.ui.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of BottomBar: icon over title, tinted when selected, with a round unread badge at the
 * top right that is hidden at 0.
 */
public class BottomBarTab extends FrameLayout {
    /**
     * Tint for the icon and title in the selected state; COLOR_NORMAL is used otherwise.
     */
    private static final int COLOR_SELECTED = Color.parseColor("#E43B3D");
    private static final int COLOR_NORMAL = Color.parseColor("#8A8A8A");

    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mBadge;
    /**
     * Stays -1 until BottomBar.addItem assigns the tab its index.
     */
    private int mTabPosition = -1;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);

        mIcon = new ImageView(context);
        mIcon.setImageResource(icon);
        int iconSize = dp(24);
        content.addView(mIcon, new LinearLayout.LayoutParams(iconSize, iconSize));

        mTitle = new TextView(context);
        mTitle.setText(title);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        content.addView(mTitle, titleParams);

        // Added before the badge, so the badge is drawn on top of the icon and title.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mBadge = new TextView(context);
        mBadge.setTextColor(Color.WHITE);
        mBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mBadge.setGravity(Gravity.CENTER);
        // A minimum width equal to the 16dp height, with an 8dp corner radius, makes a single
        // digit a circle; longer text such as 99+ widens it into a pill.
        mBadge.setMinWidth(dp(16));
        mBadge.setPadding(dp(3), 0, dp(3), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(8));
        mBadge.setBackground(badgeBackground);
        // Centred horizontally, then shifted 17dp right by the left margin. A 16dp-wide badge
        // therefore spans 9dp to 25dp right of centre and overlaps the 24dp icon, whose right edge
        // is 12dp from centre.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        badgeParams.leftMargin = dp(17);
        badgeParams.topMargin = dp(3);
        addView(mBadge, badgeParams);
        // Hidden from the start; only setUnreadCount with a positive count shows it.
        mBadge.setVisibility(View.GONE);

        // Applies the normal tint at once; BottomBar may call setSelected(true) afterwards.
        setSelected(false);
    }

    private int dp(float value) {
        // Converts dp to pixels with the screen density and truncates the result; at density 2,
        // dp(24) is 48.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setSelected(boolean selected) {
        // super keeps the View's selected state in step with the tint.
        super.setSelected(selected);
        int color = selected ? COLOR_SELECTED : COLOR_NORMAL;
        mIcon.setColorFilter(color);
        mTitle.setTextColor(color);
    }

    void setTabPosition(int position) {
        mTabPosition = position;
    }

    int getTabPosition() {
        return mTabPosition;
    }

    /**
     * 0 or less hides the badge; above 99 shows "99+".
     */
    public void setUnreadCount(int count) {
        if (count <= 0) {
            mBadge.setText("");
            mBadge.setVisibility(View.GONE);
        } else {
            // For example, 5 shows 5 and 100 shows 99+.
            mBadge.setText(count > 99 ? "99+" : String.valueOf(count));
            mBadge.setVisibility(View.VISIBLE);
        }
    }
}
