/*
 * A RecyclerView holder for a list block. It keeps the LinearLayout under R.id.container and adds
 * mutable data and text fields that binding code can set later.
 */
package ralnorel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import runtime.RuntimeChecks;

import ru.pelralin.troika.R;

import work.upstarts.editorjskit.models.data.EJListData;

public final class ListViewHolder extends RecyclerView.ViewHolder {
    public final BlockKind kind;
    public final LinearLayout container;
    /**
     * Starts null because the constructor never sets it.
     */
    public EJListData data;
    public String text;

    public ListViewHolder(BlockKind kind, View view) {
        super(view);
        this.kind = kind;
        // Text starts as an empty string rather than null.
        this.text = "";
        View containerView = view.findViewById(R.id.container);
        RuntimeChecks.requireResultNotNull(containerView, "view.findViewById(R.id.container)");
        LinearLayout layout = (LinearLayout)containerView;
        this.container = layout;
    }
}
