package app.map.cluster;

import i2.VoidCallback;

import i3.Intrinsics;

import callbacks.PresenterActionLambda;

import v7.ErrorInfo;

/**
 * Adapts a presenter action to VoidCallback. Each run() invokes the action once and fails if no
 * action was given.
 */
public final class ActionRunner implements VoidCallback {
    public final ErrorInfo action;

    public ActionRunner(PresenterActionLambda presenterActionLambda) {
        this.action = presenterActionLambda;
    }

    @Override
    public final void run() {
        ErrorInfo errorInfo = this.action;
        Intrinsics.checkNotNullParameter(errorInfo, "$function");
        errorInfo.invoke();
    }
}
