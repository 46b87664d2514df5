/*
 * Shows pickup points in a RecyclerView. Rows are inflated into PickupPointViewHolder and filled
 * with each point's name, address and schedule, and clicking a row hands that point to the
 * listener. List updates are diffed through PickupPointDiffCallback.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.terminal.list.TerminalErrorOrSelectHandler;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

import kotlin.jvm.functions.Function1;

public final class PickupPointAdapter extends ListAdapter {
    public final Function1 listener;

    public PickupPointAdapter(TerminalErrorOrSelectHandler terminalErrorOrSelectHandler) {
        super(new PickupPointDiffCallback());
        // The handler is stored as a Function1, so it must implement that interface; it receives
        // the clicked PickupPointData.
        this.listener = terminalErrorOrSelectHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PickupPointViewHolder pickupPointViewHolder = (PickupPointViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(pickupPointViewHolder, "holder");
        PickupPointData item = (PickupPointData) getItem(i);
        // A row whose item is null is rejected with an exception rather than shown empty.
        Intrinsics.checkNotNull(item);
        pickupPointViewHolder.nameView.setText(item.getName());
        pickupPointViewHolder.addressView.setText(item.getAddress());
        pickupPointViewHolder.scheduleView.setText(item.getSchedule());
        // The lambda captures the item bound now, and a later rebind of this holder replaces the
        // listener.
        pickupPointViewHolder.container.setOnClickListener(v -> this.listener.invoke(item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_terminal_point, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
        return new PickupPointViewHolder(itemView);
    }
}
