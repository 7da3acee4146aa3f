/*
 * Wraps another click listener and forwards a click only when at least 500 ms of elapsed realtime
 * have passed since the last forwarded click. Calling setEnabled(false) turns the filter off, so
 * every click is forwarded.
 */
package com.selvavik.click;

import android.os.SystemClock;
import android.view.View;

public class DebouncedClickListener implements View.OnClickListener {

    private final View.OnClickListener delegate;

    private long lastClickTime;

    private boolean enabled = true;

    public DebouncedClickListener(View.OnClickListener l) {
        delegate = l;
    }

    public DebouncedClickListener() {
        this(null);
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime is monotonic, so changing the wall clock does not shorten or stretch the
        // gap.
        long now = SystemClock.elapsedRealtime();
        // 启用时忽略 500ms 内的重复点击
        if(!isEnabled() || now - lastClickTime >= 500) {
            this.lastClickTime = now;
            // With the no-argument constructor the delegate is null, so clicks are still timed but
            // trigger nothing.
            if (delegate != null) {
                delegate.onClick(v);
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
