/*
 * Lifecycle observer that keeps a notifications-count subscription live while its owner is
 * resumed: on resume it switches the shared handler to LIVE and subscribes, and on stop it
 * switches back to NONE and unsubscribes. The other callbacks only call the interface defaults.
 */
package notifications2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import notifications.NotificationsState;

import ru.pelralin.troika.sdk.common.PelraLinTroikaNotificationsCountSubscription;

/**
 * Has no fields, so all state it changes lives in NotificationsState and the subscription
 * singleton.
 */
public final class TroikaNotificationsObserver implements DefaultLifecycleObserver {
    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The handler is replaced before subscribing. onStop puts back the no-op one.
        NotificationsState.handler = NotificationsState.LIVE;
        // A pause followed by a resume, with no stop in between, calls subscribe again.
        PelraLinTroikaNotificationsCountSubscription.INSTANCE.subscribe(NotificationsState.CALLBACK);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // unSubscribe runs on every stop, whether or not onResume subscribed first.
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        NotificationsState.handler = NotificationsState.NONE;
        PelraLinTroikaNotificationsCountSubscription.INSTANCE.unSubscribe();
    }
}
