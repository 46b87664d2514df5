package app.card;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final Function0 action;
    public final long intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(long intervalMillis, Function0 action) {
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
