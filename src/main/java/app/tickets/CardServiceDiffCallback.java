package app.tickets;

import androidx.recyclerview.widget.DiffUtil;

import i3.b0_2;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;

/**
 * Items of different classes are never reported the same, so a change of type always rebinds.
 */
public final class CardServiceDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        b0_2.g(oldItem, "oldItem");
        b0_2.g(newItem, "newItem");
        // Identity is the id plus order tariff id, so one service under two tariffs is two items.
        if ((oldItem instanceof CardAvailableService) && (newItem instanceof CardAvailableService)) {
            return b0_2.a(((CardAvailableService) oldItem).getId(), ((CardAvailableService) newItem).getId()) && b0_2.a(((CardAvailableService) oldItem).getOrderTariffId(), ((CardAvailableService) newItem).getOrderTariffId());
        } else if ((oldItem instanceof ServiceListItem) && (newItem instanceof ServiceListItem)) {
            return b0_2.a((ServiceListItem) oldItem, (ServiceListItem) newItem);
        } else {
            return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        b0_2.g(oldItem, "oldItem");
        b0_2.g(newItem, "newItem");
        if ((oldItem instanceof CardAvailableService) && (newItem instanceof CardAvailableService)) {
            // Contents compare the whole service object, not just the identity pair.
            return b0_2.a((CardAvailableService) oldItem, (CardAvailableService) newItem);
        } else if ((oldItem instanceof ServiceListItem) && (newItem instanceof ServiceListItem)) {
            return b0_2.a((ServiceListItem) oldItem, (ServiceListItem) newItem);
        } else {
            return false;
        }
    }
}
