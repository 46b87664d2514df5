/*
 * Base view model that also observes a lifecycle and exposes a router and a saved-state Bundle to
 * subclasses. Each lifecycle hook only calls the DefaultLifecycleObserver default; onCreate,
 * onStart and onStop stay open to override, while onDestroy, onPause and onResume are final.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import callbacks.CallbackRegistry;

public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver, CallbackRegistry {
    public Router router;
    public Bundle savedState;

    /**
     * The handle is not stored, so the null passed by the no-argument constructor reaches nothing.
     */
    public BaseViewModel(SavedStateHandle savedStateHandle) {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    public BaseViewModel() {
        this(null);
    }
}
