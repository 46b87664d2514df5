/*
 * Immutable row value carrying one card number, compared, hashed and printed by that number alone.
 * OrderClickListener passes this number to the adapter's delete or add callback.
 */
package zenvavan;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteOrAddCardOrder {
    public final String cardNumber;

    public DeleteOrAddCardOrder(String str) {
        // Rejects null with NullPointerException, so equals and hashCode can read the field
        // directly.
        Intrinsics.checkNotNullParameter(str, "cardNumber");
        this.cardNumber = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteOrAddCardOrder)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cardNumber, ((DeleteOrAddCardOrder) obj).cardNumber)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.cardNumber.hashCode();
    }

    public final String toString() {
        // Prints as ZenvaVanDeleteOrAddCard, not under the class name.
        return new StringBuilder("ZenvaVanDeleteOrAddCard(cardNumber=").append(this.cardNumber).append(")").toString();
    }
}
