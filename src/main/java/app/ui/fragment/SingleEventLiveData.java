package app.ui.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import i3.b0_2;
import lambdas.IndexedLambda;
import logging.AppLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * dispatched is set on every setValue. A warning is logged when a second observer is added while
 * one is already active.
 */
public final class SingleEventLiveData extends MutableLiveData {
    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner lifecycleOwner, Observer observer) {
        b0_2.g(lifecycleOwner, "owner");
        b0_2.g(observer, "observer");
        // This is checked before the new observer is added, so the first observer never triggers
        // the warning.
        if (hasActiveObservers()) {
            AppLogger.w("Multiple observers registered but only one will be notified of changes. this=" + this
                    + " owner=" + lifecycleOwner + " observer=" + observer);
        }
        IndexedLambda lambda = new IndexedLambda(9, this, observer);
        super.observe(lifecycleOwner, new DelegatingObserver(lambda, 0));
    }

    @Override
    public final void setValue(Object obj) {
        // The flag is set before super.setValue, which notifies observers synchronously, so they
        // already see it as true.
        this.dispatched.set(true);
        super.setValue(obj);
    }
}
