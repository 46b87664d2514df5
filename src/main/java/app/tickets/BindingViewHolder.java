/*
 * Concrete TicketViewHolder built from any ViewBinding, adding no state.
 */
package app.tickets;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends TicketViewHolder {
    public BindingViewHolder(ViewBinding binding) {
        super(binding);
    }
}
