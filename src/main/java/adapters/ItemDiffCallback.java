package adapters;

import androidx.recyclerview.widget.DiffUtil;

import editor.blocks.HelpItem;

import runtime.RuntimeChecks;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<HelpItem> {
    @Override
    public boolean areItemsTheSame(HelpItem oldItem, HelpItem newItem) {
        RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
        RuntimeChecks.checkNotNullParameter(newItem, "newItem");
        // Identity rests on itemId alone, so a matching id with changed fields counts as an update
        // rather than a move.
        return oldItem.itemId == newItem.itemId;
    }

    @Override
    public boolean areContentsTheSame(HelpItem oldItem, HelpItem newItem) {
        RuntimeChecks.checkNotNullParameter(oldItem, "oldItem");
        RuntimeChecks.checkNotNullParameter(newItem, "newItem");
        // The content check compares the whole item for equality.
        return RuntimeChecks.areEqual(oldItem, newItem);
    }
}
