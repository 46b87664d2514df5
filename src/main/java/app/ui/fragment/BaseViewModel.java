package app.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import callbacks.CallbackRegistry;
import qualifiers.SavedStateParam;

/**
 * Gets the lifecycle callbacks below only after a lifecycle owner adds it as an observer.
 */
public abstract class BaseViewModel extends ViewModel implements DefaultLifecycleObserver, CallbackRegistry {
    public Router router;
    public Bundle savedState;

    /**
     * The handle is accepted but never stored, so router and savedState stay null until something
     * assigns them.
     */
    public BaseViewModel(@SavedStateParam SavedStateHandle savedStateHandle) {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.a(this, lifecycleOwner);
    }

    /**
     * onDestroy, onPause and onResume are final, so subclasses can override only onCreate, onStart
     * and onStop.
     */
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.b(this, lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.c(this, lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.d(this, lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.e(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        androidx.lifecycle.b_2.f(this, lifecycleOwner);
    }

    /**
     * Passes a null handle, which the main constructor ignores anyway.
     */
    public BaseViewModel() {
        this(null);
    }
}
