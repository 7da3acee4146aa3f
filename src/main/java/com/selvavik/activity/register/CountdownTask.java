package com.selvavik.activity.register;

import java.util.TimerTask;

/**
 * Runs every second on the Timer thread. It sends a tick while seconds remain, then stops the
 * timer and sends the finish message once.
 */
class CountdownTask extends TimerTask {
    final LoginActivity activity;

    CountdownTask(LoginActivity loginactivity) {
        activity = loginactivity;
    }

    @Override
    public void run() {
        // The counter is decremented only after its tick is sent, so the finish comes on the run
        // after it reaches 0.
        if (activity.remainingSeconds <= 0L) {
            activity.cancelTimer();
            activity.cancelTimerTask();
            activity.countdownMessage = activity.handler2.obtainMessage(8889);
            activity.handler2.sendMessage(activity.countdownMessage);
            return;
        } else {
            activity.countdownMessage = activity.handler2.obtainMessage(8888, (int) activity.remainingSeconds, 0);
            activity.handler2.sendMessage(activity.countdownMessage);
            activity.remainingSeconds--;
            return;
        }
    }
}
