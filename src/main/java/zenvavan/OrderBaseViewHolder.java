/*
 * Common supertype for the order list's row holders, so one adapter can create and return footer,
 * card and button rows alike.
 */
package zenvavan;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderBaseViewHolder extends RecyclerView.ViewHolder {
    public OrderBaseViewHolder(View view) {
        super(view);
    }
}
