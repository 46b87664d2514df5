/*
 * Value holder for an order total kept as a string; equality, hash and text form all depend on
 * that one field.
 */
package order.summary;

import kotlin.jvm.internal.Intrinsics;

public final class CardsOrderTotal {

    public final String total;

    public CardsOrderTotal(final String total) {
        this.total = total;
    }



    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof CardsOrderTotal)) return false;

        final CardsOrderTotal cardsOrderTotal = (CardsOrderTotal) other;

        if (!Intrinsics.areEqual(this.total, cardsOrderTotal.total)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls total.hashCode() directly, so total must be non-null before the object is hashed
        // or stored in a hashed collection.
        return this.total.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardsOrderTotal(total=").append(this.total).append(")").toString();
    }
}
