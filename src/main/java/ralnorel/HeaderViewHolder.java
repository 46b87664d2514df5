/*
 * A RecyclerView holder for a header row. It stores the block kind and keeps the HeaderTextView
 * found under R.id.headerTv, so binding code does not have to search the layout again.
 */
package ralnorel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import runtime.RuntimeChecks;

import ru.pelralin.troika.R;

import work.upstarts.editorjskit.ui.views.HeaderTextView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final BlockKind kind;
    /**
     * This field hides ViewHolder's own itemView field and holds the same reference passed to
     * super.
     */
    public final View itemView;
    public final HeaderTextView headerText;

    public HeaderViewHolder(BlockKind kind, View itemView) {
        super(itemView);
        this.kind = kind;
        this.itemView = itemView;
        View headerView = itemView.findViewById(R.id.headerTv);
        // Checks the lookup result before the cast; the cast then assumes the headerTv child is a
        // HeaderTextView.
        RuntimeChecks.requireResultNotNull(headerView, "view.findViewById(R.id.headerTv)");
        HeaderTextView headerTextView = (HeaderTextView)headerView;
        this.headerText = headerTextView;
    }
}
