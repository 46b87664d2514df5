/*
 * Tells DiffUtil whether two entries of a list mixing CardAvailableService and BuyTicketUi are the
 * same row and whether that row's content changed; the two checks share the same type dispatch.
 */
package app.tickets;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.models.CardAvailableService;

public final class CardServiceDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two services are the same row when both id and order tariff id match, so the same id
        // with a different tariff counts as a different row.
        if ((oldItem instanceof CardAvailableService) && (newItem instanceof CardAvailableService)) {
            return Intrinsics.areEqual(((CardAvailableService) oldItem).getId(), ((CardAvailableService) newItem).getId()) && Intrinsics.areEqual(((CardAvailableService) oldItem).getOrderTariffId(), ((CardAvailableService) newItem).getOrderTariffId());
        } else if ((oldItem instanceof BuyTicketUi) && (newItem instanceof BuyTicketUi)) {
            // BuyTicketUi entries have no identity key here, so identity falls back to full
            // equality.
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            // Mixed or other types never match, so DiffUtil treats the change as a removal plus an
            // insertion.
            return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof CardAvailableService) && (newItem instanceof CardAvailableService)) {
            // Compared with equals, so any changed field triggers a rebind; DiffUtil asks this
            // only after areItemsTheSame returned true.
            return Intrinsics.areEqual((CardAvailableService) oldItem, (CardAvailableService) newItem);
        } else if ((oldItem instanceof BuyTicketUi) && (newItem instanceof BuyTicketUi)) {
            return Intrinsics.areEqual(oldItem, newItem);
        } else {
            return false;
        }
    }
}
