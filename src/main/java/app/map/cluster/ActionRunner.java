package app.map.cluster;

import com.google.android.gms.maps.GoogleMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a presenter action to OnCameraIdleListener. Each run() invokes the action once and fails if no
 * action was given.
 */
public final class ActionRunner implements GoogleMap.OnCameraIdleListener {
    public final Function0 action;

    public ActionRunner(Function0 presenterActionLambda) {
        this.action = presenterActionLambda;
    }

    @Override
    public final void onCameraIdle() {
        Function0 errorInfo = this.action;
        Intrinsics.checkNotNullParameter(errorInfo, "$function");
        errorInfo.invoke();
    }
}
