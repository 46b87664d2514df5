/*
 * A RecyclerView holder that wraps a row view without looking up any child views.
 */
package ralnorel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
