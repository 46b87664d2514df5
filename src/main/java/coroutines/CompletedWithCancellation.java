package coroutines;

import i3.b0_2;
import v7.l_2;

/**
 * Holds a result together with an l_2, and equality and hashing use both.
 */
public final class CompletedWithCancellation {

    public final Object result;
    public final l_2 onCancellation;

    public CompletedWithCancellation(Object result, l_2 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation asCompletedWithCancellation = (CompletedWithCancellation) other;
        // Both fields must match through b0_2.a before two instances count as equal.
        if (!b0_2.a(this.result, asCompletedWithCancellation.result)) {
            return false;
        }
        if (!b0_2.a(this.onCancellation, asCompletedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final int hashCode() {
        int hashCode = 0;
        if(this.result != null) {
            hashCode = this.result.hashCode();
        }
        // A null result counts as 0. For example, a result hash of 5 gives 5 * 31 plus the
        // onCancellation hash.
        return hashCode * 31 + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + this.onCancellation + ")";
    }
}
