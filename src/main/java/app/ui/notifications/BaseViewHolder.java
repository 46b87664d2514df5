/*
 * Common base for the list's view holders; it keeps the row's root view in a public field so
 * subclasses can look up their child views from it.
 */
package app.ui.notifications;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View view;

    public BaseViewHolder(View view) {
        super(view);
        this.view = view;
    }
}
