/*
 * Value type pairing an int id with a number string. Two instances are equal only when both fields
 * match, and hashCode mixes the same two fields, so equal values land in the same hash bucket.
 */
package cardnumber;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumber {

    public final int id;
    public final String number;

    public CardNumber(int id, String number) {
        this.id = id;
        this.number = number;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNumber)) {
            return false;
        }
        CardNumber cardNumber = (CardNumber) obj;
        if (this.id != cardNumber.id || !Intrinsics.areEqual(this.number, cardNumber.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: id 2 gives number.hashCode() + 62.
        return this.number.hashCode() + (this.id * 31);
    }

    @Override
    public final String toString() {
        return "CardNumber(id=" + this.id + ", number=" + this.number + ")";
    }
}
