/*
 * Failure listener that stores a time read from a TimestampSource when refresh runs and, on
 * failure, writes that time into c_2 of the source cast to v0_2. The source therefore has to
 * satisfy both casts for both methods to work.
 */
package app.session;

import com.google.android.gms.measurement.internal.v0_2;
import com.google.android.gms.tasks.OnFailureListener;

import coroutines.q0_2;

import time.TimestampSource;

public final class FailureReporter implements OnFailureListener {
    public long timestamp;
    public Object source;

    public FailureReporter(TimestampSource timestampSource) {
        q0_2.i(timestampSource);
        this.source = timestampSource;
    }

    public final void refresh() {
        TimestampSource timestampSource = (TimestampSource) this.source;
        this.timestamp = timestampSource.now();
    }

    @Override
    public final void onFailure(Exception e) {
        v0_2 eventDatingLapseMeter = (v0_2) this.source;
        eventDatingLapseMeter.c_2.set(this.timestamp);
    }

    /**
     * Leaves source null, so refresh or onFailure throws until source is assigned.
     */
    public FailureReporter() {
    }
}
