package app.tickets;

import app.annotation.LazyValue;
import app.support.LazyFactory;
import app.ui.navigation.BaseViewHolder;

import ru.pelralin.troika.databinding.RecyclerItemRecordedTicketBinding;

public final class RecordedTicketViewHolder extends BaseViewHolder {

    public final RecyclerItemRecordedTicketBinding binding;
    public final LazyValue activeColor;
    public final LazyValue inactiveColor;

    public RecordedTicketViewHolder(RecyclerItemRecordedTicketBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // Selector 0 backs activeColor and 1 backs inactiveColor; onBindViewHolder reads them by
        // ticket status.
        this.activeColor = LazyFactory.lazyOf(new TicketColorSupplier(this, 0));
        this.inactiveColor = LazyFactory.lazyOf(new TicketColorSupplier(this, 1));
    }

}
