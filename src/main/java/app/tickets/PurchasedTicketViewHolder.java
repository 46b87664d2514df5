/*
 * Ticket holder that keeps its purchased-ticket binding typed, so callers reach its views directly
 * while the base class supplies context and colors.
 */
package app.tickets;

import ru.pelralin.troika.databinding.RecyclerItemPurchasedTicketBinding;

public final class PurchasedTicketViewHolder extends TicketViewHolder {
    public final RecyclerItemPurchasedTicketBinding binding;

    public PurchasedTicketViewHolder(RecyclerItemPurchasedTicketBinding binding) {
        super(binding);
        this.binding = binding;
    }

}
