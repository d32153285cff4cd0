package com.valretia.origin.lottery.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Verification code countdown. While it runs the button is disabled and shows the seconds left; at
 * the end it is enabled again with its text from before the start.
 */
public class VerifyCodeTimer extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;

    public VerifyCodeTimer(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
