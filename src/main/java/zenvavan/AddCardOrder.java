/*
 * Immutable value holding one card number; equality, hashing and the printed form all come from
 * that single field. Two instances with the same number are equal and hash alike, so they can be
 * deduplicated or used as keys.
 */
package zenvavan;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardOrder {
    public final String cardNumber;

    public AddCardOrder(String str) {
        // Throws NullPointerException on a null number, so the field is never null and hashCode
        // cannot fail on it.
        Intrinsics.checkNotNullParameter(str, "cardNumber");
        this.cardNumber = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddCardOrder)) {
            return false;
        }
        if (Intrinsics.areEqual(this.cardNumber, ((AddCardOrder) obj).cardNumber)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.cardNumber.hashCode();
    }

    public final String toString() {
        // The printed label differs from the class name, so look for ZenvaVanAddCard in logs.
        return new StringBuilder("ZenvaVanAddCard(cardNumber=").append(this.cardNumber).append(")").toString();
    }
}
