package app.ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import i3.b0_2;

import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

/**
 * Both arguments are cast to PickupPointData, so any other element type fails with
 * ClassCastException.
 */
public final class PickupPointDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        PickupPointData oldItem2 = (PickupPointData) oldItem;
        PickupPointData newItem2 = (PickupPointData) newItem;
        b0_2.g(oldItem2, "oldItem");
        b0_2.g(newItem2, "newItem");
        // Two points count as the same content whenever their ids compare equal.
        return oldItem2.getId() == newItem2.getId();
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        PickupPointData oldItem2 = (PickupPointData) oldItem;
        PickupPointData newItem2 = (PickupPointData) newItem;
        b0_2.g(oldItem2, "oldItem");
        b0_2.g(newItem2, "newItem");
        return b0_2.a(oldItem2, newItem2);
    }
}
