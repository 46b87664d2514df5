package ui.tariff;

import androidx.recyclerview.widget.DiffUtil;

import i3.b0_2;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

/**
 * Rows are matched by tariff id. A matched row is rebound only when its item is no longer equal to
 * the new one.
 */
public final class TariffDiffCallback extends DiffUtil.ItemCallback<CardTariffData> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(CardTariffData oldItem, CardTariffData newItem) {
        b0_2.g(oldItem, "oldItem");
        b0_2.g(newItem, "newItem");
        return b0_2.a(oldItem.getId(), newItem.getId());
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(CardTariffData oldItem, CardTariffData newItem) {
        b0_2.g(oldItem, "oldItem");
        b0_2.g(newItem, "newItem");
        return b0_2.a(oldItem, newItem);
    }
}
