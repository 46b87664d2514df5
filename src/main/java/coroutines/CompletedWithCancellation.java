/*
 * Equality compares both fields with Kotlin's null-tolerant Intrinsics.areEqual, and hashCode
 * folds in both fields, relying on onCancellation being non-null.
 */
package coroutines;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Holds a result together with an onCancellation Function1, and equality and hashing use both.
 */
public final class CompletedWithCancellation {

    public final Object result;
    public final Function1 onCancellation;

    public CompletedWithCancellation(Object result, Function1 onCancellation) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation asCompletedWithCancellation = (CompletedWithCancellation) other;
        // Both fields must match through Intrinsics.areEqual before two instances count as equal.
        if (!Intrinsics.areEqual(this.result, asCompletedWithCancellation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, asCompletedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }
    @SuppressWarnings("ConstantConditions")
    @Override
    public final int hashCode() {
        // A null result contributes 0, consistent with areEqual treating two null results as
        // equal.
        int hashCode = 0;
        if(this.result != null) {
            hashCode = this.result.hashCode();
        }
        // With result hashing to 2 and onCancellation to 5, the hash is 2*31+5 = 67; a null result
        // gives just 5.
        return hashCode * 31 + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + result + ", onCancellation=" + this.onCancellation + ")";
    }
}
