/*
 * A RecyclerView holder for a spacer row that keeps only its block kind and looks up no child
 * views.
 */
package ralnorel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public final BlockKind kind;

    public SpacerViewHolder(BlockKind kind, View view) {
        super(view);
        this.kind = kind;
    }
}
