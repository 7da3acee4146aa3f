/*
 * Runs once a second on the Timer's background thread, posting the current remaining seconds as a
 * tick and then counting down; at zero it cancels the timer and task and posts finish instead.
 */
package com.selvavik.activity.register;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final LoginActivity activity;

    CountdownTask(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 60, ticks carry the values 60 down to 1, since the value is sent before
        // the decrement; the run that finds 0 ends the countdown, about 60 seconds after the first
        // tick.
        if (activity.remainingSeconds <= 0L) {
            activity.cancelTimer();
            activity.cancelTimerTask();
            activity.countdownHandler.sendMessage(
                    activity.countdownHandler.obtainMessage(LoginActivity.MSG_FINISH));
        } else {
            activity.countdownHandler.sendMessage(activity.countdownHandler.obtainMessage(
                    LoginActivity.MSG_TICK, (int) activity.remainingSeconds, 0));
            activity.remainingSeconds--;
        }
    }
}
