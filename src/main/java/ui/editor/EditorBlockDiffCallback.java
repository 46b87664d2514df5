/*
 * DiffUtil callback for editor blocks. Two items count as the same when they are the same
 * reference, or when both are EJBlock instances with equal data. Their contents match when the
 * items themselves are equal.
 */
package ui.editor;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import work.upstarts.editorjskit.models.EJBlock;

public final class EditorBlockDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (oldItem == newItem) return true;
        // Distinct references that are not both EJBlock are never reported as the same item.
        if (!(newItem instanceof EJBlock && oldItem instanceof EJBlock)) return false;
        return Intrinsics.areEqual(((EJBlock) oldItem).getData(), ((EJBlock) newItem).getData());
    }
}
