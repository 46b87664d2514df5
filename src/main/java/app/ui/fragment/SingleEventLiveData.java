/*
 * Live data that delivers each set value in at most one observer call, using an atomic flag raised
 * by setValue and cleared on first delivery. observe wraps the given observer so it runs only
 * while the flag is raised.
 */
package app.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Registration still goes ahead; with several observers, whichever receives the value
        // first takes it and the others skip it.
        if (hasActiveObservers()) {
            AppLogger.w("Multiple observers registered but only one will be notified of changes. this=" + this
                    + " owner=" + lifecycleOwner + " observer=" + observer);
        }
        // Each value set reaches the observer once: the first delivery clears the flag.
        super.observe(lifecycleOwner, value -> {
            if (dispatched.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public final void setValue(Object obj) {
        // The flag has to be raised before super.setValue, because that call notifies the
        // observers.
        this.dispatched.set(true);
        super.setValue(obj);
    }
}
