/*
 * Value holder for a delivery price kept as a string; equality, hash and text form all depend on
 * that one field.
 */
package order.summary;

import kotlin.jvm.internal.Intrinsics;

public final class CardsOrderDelivery {

    public final String price;

    public CardsOrderDelivery(final String price) {
        this.price = price;
    }



    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof CardsOrderDelivery)) return false;

        final CardsOrderDelivery cardsOrderDelivery = (CardsOrderDelivery) other;

        // Kotlin's areEqual treats two null prices as equal, but hashCode dereferences price, so
        // hashing needs a non-null value.
        if (!Intrinsics.areEqual(this.price, cardsOrderDelivery.price)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.price.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardsOrderDelivery(price=").append(this.price).append(")").toString();
    }
}
