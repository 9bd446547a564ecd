package com.daldevan.basics.view.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.daldevan.basics.R;

/**
 * Drives a verification-code button: grey and disabled while counting down, then red and enabled.
 */
public class SMSCodeTimer extends CountDownTimer {
    private Context context;
    private TextView codeBtn;


    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public SMSCodeTimer(Context context, long millisInFuture, long countDownInterval, TextView codeBtn) {
        super(millisInFuture, countDownInterval);
        this.codeBtn = codeBtn;
        this.context = context;
    }

    @Override
    public void onFinish() {
        setFinishView();
    }

    public void setReset() {
        codeBtn.setTextColor(context.getResources().getColor(R.color.basics_e86559));
        codeBtn.setText("获取验证码");
        // Stops further onTick calls, which would otherwise disable the button again.
        cancel();
        codeBtn.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        setTrickView(millisUntilFinished);
    }

    /**
     * 设置完成的View
     */
    public void setFinishView() {
        codeBtn.setTextColor(context.getResources().getColor(R.color.basics_e86559));
        codeBtn.setText("重新获取");
        codeBtn.setEnabled(true);
    }

    /**
     * 设置正在倒计时的View
     */
    public void setTrickView(long millisUntilFinished) {
        // Disabled on every tick so no new code can be requested. Only onFinish and setReset
        // enable it.
        codeBtn.setEnabled(false);
        codeBtn.setTextColor(context.getResources().getColor(R.color.basics_888888));
        // Truncates with no rounding up, so 59999 ms shows "59s" and a final tick under 1000 ms
        // shows "0s".
        codeBtn.setText(millisUntilFinished / 1000 + "s");
    }
}
