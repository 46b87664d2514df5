/*
 * Abstract RecyclerView ListAdapter base whose subclasses pass in the DiffUtil callback used to
 * diff submitted lists.
 */
package ui.editor;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class EditorBlockAdapter extends ListAdapter {
    public EditorBlockAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
