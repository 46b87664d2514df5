/*
 * Row holder for recorded tickets that keeps the typed binding and two lazily computed color ints,
 * made by ActiveColorResolver from this holder with 0 or 1. The colors are first resolved when the
 * adapter reads them during binding.
 */
package app.tickets;

import app.ui.notifications.BaseViewHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

import ru.pelralin.troika.databinding.RecyclerItemRecordedTicketBinding;

public final class RecordedTicketViewHolder extends BaseViewHolder {

    public final RecyclerItemRecordedTicketBinding binding;
    public final Lazy<Integer> activeColor;
    public final Lazy<Integer> inactiveColor;

    public RecordedTicketViewHolder(RecyclerItemRecordedTicketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.activeColor = LazyKt.lazy(new ActiveColorResolver(this, 0));
        this.inactiveColor = LazyKt.lazy(new ActiveColorResolver(this, 1));
    }

}
