/*
 * A RecyclerView holder for a text block that keeps the block kind and the TextView under
 * R.id.paragraphTv, the same id that ParagraphViewHolder uses.
 */
package ralnorel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import runtime.RuntimeChecks;

import ru.pelralin.troika.R;

public final class TextBlockViewHolder extends RecyclerView.ViewHolder {
    public final BlockKind kind;
    public final TextView paragraph;

    public TextBlockViewHolder(BlockKind kind, View view) {
        super(view);
        this.kind = kind;
        View paragraphView = view.findViewById(R.id.paragraphTv);
        // Checks the lookup result before casting it to TextView.
        RuntimeChecks.requireResultNotNull(paragraphView, "view.findViewById(R.id.paragraphTv)");
        TextView textView = (TextView)paragraphView;
        this.paragraph = textView;
    }
}
