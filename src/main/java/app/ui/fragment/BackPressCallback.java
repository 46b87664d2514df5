/*
 * Back-press handler, enabled from construction, that logs the event and sends the host's view
 * model router back one step.
 */
package app.ui.fragment;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseFragmentWithViewModel host;

    public BackPressCallback(BaseFragmentWithViewModel baseFragmentWithViewModel) {
        super(true);
        this.host = baseFragmentWithViewModel;
    }

    @Override
    public final void handleOnBackPressed() {
        AppLogger.logMessage(BackPressCallback.class.getSimpleName().concat(".handleOnBackPressed()"));
        Router router = this.host.requireViewModel().router;
        // Throws if the view model's router was never set.
        Intrinsics.checkNotNull(router);
        router.goBack();
    }
}
