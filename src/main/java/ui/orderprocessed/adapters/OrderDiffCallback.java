/*
 * Compares rows for DiffUtil in a list that may mix OrderData with other kinds of items. Orders
 * are the same item when their card numbers match, and unchanged when equals holds. Items of other
 * kinds are matched by exact class and are always reported as changed.
 */
package ui.orderprocessed.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.order.domain.models.OrderData;

public final class OrderDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldRealItem, Object newRealItem) {
        Intrinsics.checkNotNullParameter(oldRealItem, "oldItem");
        Intrinsics.checkNotNullParameter(newRealItem, "newItem");
        // Contents are compared only when both items are OrderData. Any other pair gives false, so
        // DiffUtil rebinds those rows on every update.
        boolean condition = (oldRealItem instanceof OrderData) && (newRealItem instanceof OrderData);
        if (condition) {
            condition = Intrinsics.areEqual(oldRealItem, newRealItem);
        }
        return condition;
    }

    @Override
    public final boolean areItemsTheSame(Object oldRealItem, Object newRealItem) {
        Intrinsics.checkNotNullParameter(oldRealItem, "oldItem");
        Intrinsics.checkNotNullParameter(newRealItem, "newItem");
        boolean condition = (oldRealItem instanceof OrderData) && (newRealItem instanceof OrderData);
        // uses the same cardNumber to identity
        if (condition) {
            condition = Intrinsics.areEqual(
                    ((OrderData) oldRealItem).getCardNumber(),
                    ((OrderData) newRealItem).getCardNumber()
            );
        } else {
            // A non-order item matches only an item of the same exact class, so an OrderData never
            // matches a non-order item.
            condition = oldRealItem.getClass() == newRealItem.getClass();
        }
        return condition;
    }
}
