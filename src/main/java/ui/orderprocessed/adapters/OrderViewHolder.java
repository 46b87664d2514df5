/*
 * Common base type for the order list row holders; it adds nothing to RecyclerView.ViewHolder.
 */
package ui.orderprocessed.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderViewHolder extends RecyclerView.ViewHolder {
    public OrderViewHolder(View view) {
        super(view);
    }
}
