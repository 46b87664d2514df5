/*
 * Pairs a failure cause with a handled flag stored as a volatile int, 1 for handled and 0
 * otherwise, that the public field updater can change atomically.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class CompletedExceptionally {
    @SuppressWarnings("FieldMayBeFinal")
    private volatile int _handled$volatile;

    public final Throwable cause;

    /**
     * Binds to the field by its exact name, so renaming _handled$volatile makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");

    public CompletedExceptionally(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "[" + this.cause + ']';
    }
}
