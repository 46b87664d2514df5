/*
 * Immutable pair of lower and upper bounds held as plain Objects, with value equality over both
 * fields, a hash that combines them, and a readable toString.
 */
package app.filter;

import i3.b0_2;

public final class ApproximationBounds {
    public final Object lower;
    public final Object upper;

    public ApproximationBounds(Object lower, Object upper) {
        this.lower = lower;
        this.upper = upper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        // The lower bounds are checked before the upper ones with b0_2.a, and the first mismatch
        // returns false.
        if (!b0_2.a(this.lower, approximationBounds.lower)) {
            return false;
        }
        if (!b0_2.a(this.upper, approximationBounds.upper)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object obj = this.lower;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        // A null field hashes to 0, so the result is 31*h(lower)+h(upper); for example, a lower
        // bound "a" (hash 97) with a null upper bound gives 3007.
        int i2 = hashCode * 31;
        Object obj2 = this.upper;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
