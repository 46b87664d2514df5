package app.firebase;

import android.os.SystemClock;

public final class SwitchingClock implements Clock {
    public final int mode;

    public SwitchingClock(int mode) {
        this.mode = mode;
    }

    @Override
    public final long now() {
        // Mode 0 reads time since boot; any other mode reads wall-clock time.
        switch (mode) {
            case 0:
                // Counts from boot, including deep sleep, and ignores wall-clock changes, so it
                // suits measuring intervals.
                return SystemClock.elapsedRealtime();

            default:
                return System.currentTimeMillis();
        }
    }
}
