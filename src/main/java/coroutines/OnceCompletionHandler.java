/*
 * Wraps an ia.w1_2 handler behind a flag that compare-and-set moves from 0 to 1, so the wrapped
 * handler is reached at most once, even when calls race across threads.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends ia.b2_2 {
    /**
     * Bound to the field by name, so renaming _invoked$volatile makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked$volatile");
    @SuppressWarnings("FieldMayBeFinal")
    private volatile int _invoked$volatile;
    public final ia.w1_2 handler;

    public OnceCompletionHandler(ia.w1_2 handler) {
        this.handler = handler;
    }



    // Passes the cause to the handler on the first call only
    @Override
    public final void a(Throwable cause) {
        // Later calls, and any that lose a race, see 1 and return; the flag is never reset.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.a(cause);
        }
    }
}
