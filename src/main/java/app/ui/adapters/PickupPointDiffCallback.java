/*
 * Tells ListAdapter how to compare two PickupPointData entries when a new list is submitted.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

public final class PickupPointDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PickupPointData oldItem2 = (PickupPointData) oldItem;
        PickupPointData newItem2 = (PickupPointData) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Contents count as unchanged when both entries report the same id.
        return oldItem2.getId() == newItem2.getId();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PickupPointData oldItem2 = (PickupPointData) oldItem;
        PickupPointData newItem2 = (PickupPointData) newItem;
        Intrinsics.checkNotNullParameter(oldItem2, "oldItem");
        Intrinsics.checkNotNullParameter(newItem2, "newItem");
        // Entries count as the same item only when they are equal by equals; nulls were already
        // rejected above.
        return Intrinsics.areEqual(oldItem2, newItem2);
    }
}
