/*
 * Tells a RecyclerView differ that two HelpItem entries are the same row when their itemId values
 * match, and that the row is unchanged when the two objects are equal.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;

import editor.blocks.HelpItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<HelpItem> {
    @Override
    public boolean areItemsTheSame(HelpItem oldItem, HelpItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.itemId == newItem.itemId;
    }

    @Override
    public boolean areContentsTheSame(HelpItem oldItem, HelpItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Intrinsics.areEqual is a null-safe equals, so whether a row redraws depends on
        // HelpItem's own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
