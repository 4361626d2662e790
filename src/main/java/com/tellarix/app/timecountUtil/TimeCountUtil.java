package com.tellarix.app.timecountUtil;

import android.os.CountDownTimer;

/**
 * A countdown (splash wait, SMS code resend) that hands each tick, as the remaining whole seconds,
 * and the end to its onTimeHandle.
 */
public class TimeCountUtil extends CountDownTimer {

    public interface onTimeHandle {
        void onTimeTick(long secondsUntilFinished);

        void onTimeFinish();
    }

    private final onTimeHandle handle;

    public TimeCountUtil(long millisInFuture, long countDownInterval, onTimeHandle handle) {
        super(millisInFuture, countDownInterval);
        this.handle = handle;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded down: 4999 ms left reports 4, so the first tick usually shows one second less
        // than the full count.
        handle.onTimeTick(millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        handle.onTimeFinish();
    }
}
