/*
 * Turns activity lifecycle callbacks into app-level background changes by counting resumed
 * activities. A resume reports foreground (false) only when the count leaves zero, and a pause
 * reports background (true) only when the count returns to zero. The other callbacks just check
 * that their arguments are non-null.
 */
package app.tracer;

import android.app.Activity;
import android.os.Bundle;

import app.crash.AppForegroundListener;

import util.RuntimeChecks;

import lifecycle.SimpleActivityCallbacks;

public final class ForegroundTracker implements SimpleActivityCallbacks {

    public final AppForegroundListener listener;

    // number of activities currently resumed; zero means the app is in background
    public int resumedCount;

    public ForegroundTracker(AppForegroundListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        // Decrement first, then test, so only the step from 1 to 0 reports background; going from
        // 2 to 1 stays silent.
        int count = resumedCount - 1;
        resumedCount = count;
        if (count == 0) {
            listener.onAppBackgroundChanged(true);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        // Tested before incrementing, so only the first resumed activity reports foreground: a
        // count of 0 notifies false and then becomes 1.
        if (resumedCount == 0) {
            listener.onAppBackgroundChanged(false);
        }
        resumedCount++;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
        RuntimeChecks.checkParameterNotNull(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        RuntimeChecks.checkParameterNotNull(activity, "activity");
    }
}
