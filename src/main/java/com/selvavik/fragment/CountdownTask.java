/*
 * Each timer tick posts the remaining seconds to ApplyFragment's handler as code 8888 and then
 * decrements. At zero or below it cancels timer and task and posts 8889, so starting at 3 shows 3,
 * 2, 1, then ends.
 */
package com.selvavik.fragment;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final ApplyFragment applyFragment;

    CountdownTask(ApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void run() {
        if (applyFragment.countdownSeconds <= 0) {
            applyFragment.cancelTimer();
            applyFragment.cancelTask();
            applyFragment.handler.sendMessage(applyFragment.handler.obtainMessage(8889));
        } else {
            applyFragment.handler.sendMessage(
                    applyFragment.handler.obtainMessage(8888, (int) applyFragment.countdownSeconds, 0));
            applyFragment.countdownSeconds--;
        }
    }
}
