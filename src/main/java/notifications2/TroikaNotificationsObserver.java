package notifications2;

import app.core.SdkHost;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import i3.b0_2;

import notifications.NotificationsState;

import parser.InputDataParser;

import ru.pelralin.troika.sdk.common.PelraLinTroikaNotificationsCountSubscription;

/**
 * Follows the owner's lifecycle to subscribe and unsubscribe the notification count subscription.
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
        b0_2.g(lifecycleOwner, "owner");
        // The handler is replaced before subscribing. onStop puts back a parser built with 0.
        NotificationsState.handler = new InputDataParser(1);
        // A pause followed by a resume, with no stop in between, calls subscribe again with a new
        // SdkHost.
        PelraLinTroikaNotificationsCountSubscription.INSTANCE.subscribe(new SdkHost());
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner lifecycleOwner) {
        b0_2.g(lifecycleOwner, "owner");
        // Teardown happens on stop, not on pause, so a paused owner stays subscribed.
        NotificationsState.handler = new InputDataParser(0);
        PelraLinTroikaNotificationsCountSubscription.INSTANCE.unSubscribe();
    }
}
