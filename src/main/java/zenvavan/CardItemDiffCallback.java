package zenvavan;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives DiffUtil its rules for a list that can hold objects other than card items. Row identity is
 * the card number, and content sameness is full OrderCardItem equality, so a change to type,
 * tariff, price, selected price id or amount triggers a rebind.
 */
public final class CardItemDiffCallback extends DiffUtil.ItemCallback {
    public static final CardItemDiffCallback INSTANCE = new CardItemDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        // Whenever either object is not an OrderCardItem, the result is false, so such rows are
        // never treated as unchanged.
        if (obj instanceof OrderCardItem && obj2 instanceof OrderCardItem) {
            return Intrinsics.areEqual(obj, obj2);
        }
        return false;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(obj, "oldItem");
        Intrinsics.checkNotNullParameter(obj2, "newItem");
        if (obj instanceof OrderCardItem && obj2 instanceof OrderCardItem) {
            OrderCardItem orderCardItem = (OrderCardItem) obj;
            OrderCardItem orderCardItem2 = (OrderCardItem) obj2;
            // Matching numbers with other fields changed count as one row whose content changed,
            // which leads to a rebind rather than a remove and insert.
            return Intrinsics.areEqual(orderCardItem.number, orderCardItem2.number);
        }
        return false;
    }
}
