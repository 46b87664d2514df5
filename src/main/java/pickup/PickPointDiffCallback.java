/*
 * DiffUtil rules for pickup point lists: two entries are the same row when their ids match, and
 * they need no rebind when the whole DeliveryVariantData values are equal.
 */
package pickup;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData;

public final class PickPointDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        DeliveryVariantData oldItem = (DeliveryVariantData) oldObject;
        DeliveryVariantData newItem = (DeliveryVariantData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Relies on DeliveryVariantData.equals, so a change to any field it compares triggers a
        // rebind.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        DeliveryVariantData oldItem = (DeliveryVariantData) oldObject;
        DeliveryVariantData newItem = (DeliveryVariantData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual tolerates null ids and treats two null ids as the same item.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
