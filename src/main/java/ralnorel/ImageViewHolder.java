/*
 * A RecyclerView holder for an image block. It keeps the block kind, the ImageView under
 * R.id.imageView and the caption TextView under R.id.imageCaption.
 */
package ralnorel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import runtime.RuntimeChecks;

import ru.pelralin.troika.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final BlockKind kind;
    public final ImageView image;
    public final TextView caption;

    public ImageViewHolder(BlockKind kind, View view) {
        super(view);
        this.kind = kind;
        View v = view.findViewById(R.id.imageView);
        // Each lookup is checked before its cast. The variable v is reused for the second lookup,
        // so the checks must stay in this order.
        RuntimeChecks.requireResultNotNull(v, "view.findViewById(R.id.imageView)");
        this.image = (ImageView)v;
        v = view.findViewById(R.id.imageCaption);
        RuntimeChecks.requireResultNotNull(v, "view.findViewById(R.id.imageCaption)");
        this.caption = (TextView)v;
    }
}
