package app.card;

import j4.x0_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wraps an upstream observable with retry handling driven by a shared counter.
 */
public final class RetryOnFailureTransformer implements h6.g0_2 {
    public final AtomicInteger attemptsLeft;

    public RetryOnFailureTransformer(AtomicInteger attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    @Override
    public final h6.f0_2 b(h6.a0_2 upstream) {
        AtomicInteger attemptsLeft = this.attemptsLeft;
        UpstreamEventHandler eventHandler = UpstreamEventHandler.INSTANCE;
        m6.a_2 defaultAction = m6.e.c;
        x0_2 defaultHandler = m6.e.b;
        io.reactivex.rxjava3.internal.operators.observable.c source = new io.reactivex.rxjava3.internal.operators.observable.c(upstream,
                eventHandler, defaultAction, defaultHandler);
        // The same AtomicInteger is handed to the callback, so callers sharing one counter share
        // its state instead of each starting fresh.
        DispatchingCallback retryCallback = new DispatchingCallback(attemptsLeft, 1);
        return new io.reactivex.rxjava3.internal.operators.observable.n_2(source, retryCallback, 1).g(f6.c.a());
    }
}
