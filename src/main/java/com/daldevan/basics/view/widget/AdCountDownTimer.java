package com.daldevan.basics.view.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown for a skip button. Each tick shows countDownTip with the seconds left, and onFinish
 * shows finishTip.
 */
public class AdCountDownTimer extends CountDownTimer {
    private long millisInFuture;
    private TextView codeBtn;
    /**
     * The format gets a single long argument, so custom tips must keep exactly one placeholder
     * that accepts it.
     */
    private String countDownTip = "跳过(%ss)";
    private String finishTip = "跳过";
    private OnFinishListener onFinishListener;


    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public AdCountDownTimer(long millisInFuture, long countDownInterval, TextView codeBtn) {
        super(millisInFuture, countDownInterval);
        // Kept so setReset can show the full starting count.
        this.millisInFuture = millisInFuture;
        this.codeBtn = codeBtn;
    }

    public void setText(String countDownTip, String finishTip) {
        this.countDownTip = countDownTip;
        this.finishTip = finishTip;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void onFinish() {
        setFinishView();
    }

    public void setReset() {
        // Shows the start value; 5000 ms gives 5. The text is set before cancelling.
        codeBtn.setText(String.format(countDownTip, millisInFuture / 1000));
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setTrickView(millisUntilFinished);
    }

    /**
     * 设置完成的View
     */
    public void setFinishView() {
        codeBtn.setText(finishTip);
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    /**
     * 设置正在倒计时的View
     */
    public void setTrickView(long millisUntilFinished) {
        // Rounds up, so 4999 ms shows 5 rather than 4 and the label never reads 0 while ticking.
        codeBtn.setText(String.format(countDownTip, millisUntilFinished / 1000 + 1));
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
