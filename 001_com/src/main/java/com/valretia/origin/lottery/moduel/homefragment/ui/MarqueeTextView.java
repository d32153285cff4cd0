/*
 * Vertically cycles a list of one-line notices: each string becomes a single-line, end-ellipsized
 * TextView child of this flipper, and the loaded in/out animations move between the children. The
 * constructor reads interval, duration, text size and color from XML before any child exists, so
 * createTextView builds every child with those values. setMarquees pulls the content strings out
 * of the models, stores them through setNotices and calls refreshViews. refreshViews rebuilds the
 * children and starts flipping, and a click on a child is passed to the registered listener with
 * that child's index.
 */
package com.valretia.origin.lottery.moduel.homefragment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.valretia.origin.lottery.R;
import com.valretia.origin.lottery.moduel.model.Marquees;
import com.valretia.origin.lottery.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends ViewFlipper {
    public OnItemClickListener onItemClickListener;
    private List<String> notices;
    private boolean hasDuration;
    /**
     * Milliseconds between flips, handed to setFlipInterval in init; an XML value replaces this
     * default.
     */
    private int flipInterval = 2000;
    private int duration = 500;
    private int textSize = 12;
    private int textColor = -1;
    private Context context;

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasDuration = false;
        init(context, attrs, 0);
    }

    private TextView createTextView(String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        tv.setText(text);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        return tv;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<String>();
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.MarqueeViewStyle, defStyle, 0);
        // index 0: flip interval, 1: animation duration, 2: text size, 3: text color
        flipInterval = typedArray.getInteger(0, flipInterval);
        // Recorded so that both animations keep the durations from their own resources unless the
        // layout sets a duration explicitly.
        hasDuration = typedArray.hasValue(1);
        duration = typedArray.getInteger(1, duration);

        if (typedArray.hasValue(2)) {
            // getDimension returns pixels, but TextView.setTextSize(float) reads its argument as
            // sp, so the value is converted back to sp before use; with no XML size the default 12
            // is used as sp directly.
            textSize = (int) typedArray.getDimension(2, textSize);
            textSize = ScreenUtils.px2sp(this.context, textSize);
        }
        textColor = typedArray.getColor(3, textColor);
        typedArray.recycle();

        this.setFlipInterval(flipInterval);
        Animation animIn = AnimationUtils.loadAnimation(this.context,
                R.anim.anim_marquee_in);
        if (hasDuration) {
            animIn.setDuration(duration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(this.context,
                R.anim.anim_marquee_out);
        if (hasDuration) {
            animOut.setDuration(duration);
        }
        setOutAnimation(animOut);

    }


    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置公告信息并刷新
     */
    public void setMarquees(List<Marquees> marqueeses) {

        List<String> strings = new ArrayList<>();
        for (int i = 0; i < marqueeses.size(); i++) {
            strings.add(marqueeses.get(i).getContent());

        }
        // The new list replaces the notices reference, and refreshViews then rebuilds all children
        // from it.
        setNotices(strings);
        refreshViews();
    }

    /**
     * 刷新公告
     */
    public boolean refreshViews() {
        // With no notices it returns false and leaves the current children and flipping state as
        // they are.
        if (null == notices || notices.size() == 0) {
            return false;
        }
        // Clearing first keeps repeated refreshes from stacking duplicate children.
        removeAllViews();
        for (int j = 0; j < notices.size(); j++) {
            // The anonymous listener can only capture a final or effectively final local, so each
            // child's handler gets its own copy of the index.
            final int position = j;
            final TextView tv = createTextView(notices.get(j));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                  onItemClickListener.onItemClick(position, tv);
                }
            });
            addView(tv);
        }
        // A single notice stays still; flipping starts only when there is another child to flip
        // to.
        if (notices.size() > 1) {
            startFlipping();
        }
        return true;
    }

    public List<String> getNotices() {
        return notices;
    }

    public void setNotices(List<String> notices) {
        this.notices = notices;
    }

}
