/*
 * Tells DiffUtil that two CardNumber rows are the same entry when their number strings match, and
 * that no rebind is needed when the objects are equal as a whole.
 */
package zenvavan;

import androidx.recyclerview.widget.DiffUtil;

import cardnumber.CardNumber;

import kotlin.jvm.internal.Intrinsics;

public final class CardNumberDiffCallback extends DiffUtil.ItemCallback {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        // The items are cast without a type check, so the list must hold only CardNumber values or
        // a ClassCastException follows.
        CardNumber cardNumber = (CardNumber) obj;
        CardNumber cardNumber2 = (CardNumber) obj2;
        Intrinsics.checkNotNullParameter(cardNumber, "oldItem");
        Intrinsics.checkNotNullParameter(cardNumber2, "newItem");
        return Intrinsics.areEqual(cardNumber, cardNumber2);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        CardNumber cardNumber = (CardNumber) obj;
        CardNumber cardNumber2 = (CardNumber) obj2;
        Intrinsics.checkNotNullParameter(cardNumber, "oldItem");
        Intrinsics.checkNotNullParameter(cardNumber2, "newItem");
        return Intrinsics.areEqual(cardNumber.number, cardNumber2.number);
    }
}
