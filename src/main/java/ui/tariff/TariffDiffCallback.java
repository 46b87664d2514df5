/*
 * Tells ListAdapter how to diff tariff lists: two tariffs are the same row when their ids match,
 * and that row is rebound only when the two objects are not equal.
 */
package ui.tariff;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

public final class TariffDiffCallback extends DiffUtil.ItemCallback<CardTariffData> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(CardTariffData oldItem, CardTariffData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching on id alone keeps a row in place when its fields change, and leaves the rebind
        // decision to areContentsTheSame.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(CardTariffData oldItem, CardTariffData newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
