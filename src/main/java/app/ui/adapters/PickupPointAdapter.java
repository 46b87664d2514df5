package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import i3.b0_2;

import app.terminal.list.TerminalErrorOrSelectHandler;

import ru.pelralin.troika.R;
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData;

import click.CardTypeClickHandler;

public final class PickupPointAdapter extends ListAdapter {
    public final CardTypeClickHandler listener;

    /**
     * The handler is stored as a CardTypeClickHandler, so TerminalErrorOrSelectHandler must be
     * one.
     */
    public PickupPointAdapter(TerminalErrorOrSelectHandler terminalErrorOrSelectHandler) {
        super(new PickupPointDiffCallback());
        this.listener = terminalErrorOrSelectHandler;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PickupPointViewHolder pickupPointViewHolder = (PickupPointViewHolder) viewHolder;
        b0_2.g(pickupPointViewHolder, "holder");
        PickupPointData item = (PickupPointData) getItem(i);
        // Unlike the ticket adapter, this bind reads item fields directly, so the list must not
        // hold nulls.
        b0_2.d(item);
        pickupPointViewHolder.nameView.setText(item.getName());
        pickupPointViewHolder.addressView.setText(item.getAddress());
        pickupPointViewHolder.scheduleView.setText(item.getSchedule());
        // A new listener on each bind captures the item currently at this position.
        com.google.android.material.snackbar.a_2 clickListener = new com.google.android.material.snackbar.a_2(22, this, item);
        pickupPointViewHolder.container.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        b0_2.g(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_terminal_point, parent, false);
        b0_2.f(itemView, "inflate(...)");
        return new PickupPointViewHolder(itemView);
    }
}
