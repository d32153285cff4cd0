/*
 * A ticker runnable reposts itself every 31 ms while running is true and redraws the time left.
 * start sets the target and runs the ticker at once; stop clears the flag and any pending post.
 * Detaching only drops pending posts, so reattaching resumes against the same endTime. When the
 * time runs out the view shows 00:00:00, clears running and calls the listener.
 */
package com.valretia.origin.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left until a SystemClock.elapsedRealtime() instant as mm:ss:SS (minutes,
 * seconds, hundredths) and reports the end once to its listener.
 */
public class CountDownView extends TextView {
    private static final long INTERVAL = 31;

    private long endTime;
    private Object tag;
    private boolean running;
    private OnCountDownFinishListener onFinishListener;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = endTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                setText(format(0));
                if (onFinishListener != null) {
                    onFinishListener.onFinish(CountDownView.this, tag);
                }
                return;
            }
            setText(format(left));
            postDelayed(this, INTERVAL);
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static String format(long millis) {
        // For 125,437 ms left: 2 minutes, 125 % 60 = 5 seconds and 12543 % 100 = 43 hundredths,
        // shown as 02:05:43. Minutes never wrap, so 100 minutes show as 100.
        long minutes = millis / 60000;
        long seconds = millis / 1000 % 60;
        long hundredths = millis / 10 % 100;
        return String.format(Locale.US, "%02d:%02d:%02d", minutes, seconds, hundredths);
    }

    /**
     * endTime is a SystemClock.elapsedRealtime() instant; tag comes back in onFinish.
     */
    public void start(long endTime, Object tag) {
        this.endTime = endTime;
        this.tag = tag;
        // Removing a pending tick first keeps a restart from leaving two tickers posting side by
        // side.
        removeCallbacks(ticker);
        running = true;
        // Runs on the calling thread, so the text is updated before start returns; an endTime
        // already in the past fires onFinish right here.
        ticker.run();
    }

    public void stop() {
        running = false;
        removeCallbacks(ticker);
    }

    public void setOnFinishListener(OnCountDownFinishListener listener) {
        this.onFinishListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(ticker);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(ticker);
            post(ticker);
        }
    }

    public interface OnCountDownFinishListener {
        void onFinish(CountDownView view, Object tag);
    }
}
