package app.card;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final v7.a_2 action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, v7.a_2 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Clicks within intervalMillis of the last accepted one are dropped. elapsedRealtime is
        // unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.action.invoke();
        // The time is taken after the action returns, so the interval counts from the end of a
        // slow action.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}
