/*
 * Lists purchased tickets for selection. Each row shows the service name and formatted price, a
 * background colour telling whether the service can be written remotely, and a mark on the
 * selected item. Rows come from PurchasedTicketViewHolder bindings and are diffed by
 * PurchasedTicketDiffCallback, and clicks go to a listener built with the adapter and the row's
 * item.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import i3.b0_2;

import app.card.ViewUtils;

import diff.PurchasedTicketDiffCallback;

import viewholder.PurchasedTicketViewHolder;

import registry.NotificationsCountRegistry;
import registry.PurchasedTicketItem;

import ru.pelralin.troika.R;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.databinding.RecyclerItemPurchasedTicketSelectBinding;

public final class PurchasedTicketSelectAdapter extends ListAdapter {
    public final NotificationsCountRegistry action;

    public PurchasedTicketSelectAdapter(NotificationsCountRegistry action) {
        super(new PurchasedTicketDiffCallback());
        b0_2.g(action, "action");
        this.action = action;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PurchasedTicketViewHolder holder = (PurchasedTicketViewHolder) viewHolder;
        b0_2.g(holder, "holder");
        PurchasedTicketItem item = (PurchasedTicketItem) getItem(i);
        CardAvailableService service = item != null ? item.service : null;
        // The enabled colour needs a non-null item and service with isCanWriteRemote true; any
        // missing piece gives the disabled colour.
        int backgroundColor = (item != null && item.service != null && item.service.isCanWriteRemote()) ? holder.enabledColor : holder.disabledColor;
        RecyclerItemPurchasedTicketSelectBinding binding = holder.binding;
        binding.getRoot().setCardBackgroundColor(backgroundColor);
        // A missing item, service or name leaves the name empty.
        String str = "";
        String nullableName = service != null ? service.getName() : null;
        if (nullableName != null) {
            str = nullableName;
        }
        binding.tvName.setText(str);
        Object price = service != null ? service.getPrice() : null;
        // When there is no price, 0 is formatted through price_mask instead.
        if (price == null) {
            price = 0;
        }
        String string = holder.context.getString(R.string.price_mask, price);
        binding.tvPrice.setText(string);
        // The mark is hidden when the item is null.
        ViewUtils.setVisible(binding.selectedMark, item != null ? item.isSelected : false);
        // The listener gets the item even when it is null.
        holder.itemView.setOnClickListener(new com.google.android.material.snackbar.a_2(21, this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        b0_2.g(parent, "parent");
        RecyclerItemPurchasedTicketSelectBinding binding = RecyclerItemPurchasedTicketSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        b0_2.f(binding, "inflate(...)");
        return new PurchasedTicketViewHolder(binding);
    }
}
