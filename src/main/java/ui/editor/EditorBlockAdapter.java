package ui.editor;

import adapter.DiffCallbackAdapter;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Subclasses pass the item callback that drives list diffing.
 */
public abstract class EditorBlockAdapter extends DiffCallbackAdapter {
    public EditorBlockAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
