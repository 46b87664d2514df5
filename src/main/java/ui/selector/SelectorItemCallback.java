/*
 * DiffUtil callback for selector items. Two items count as the same row when their ids are equal,
 * and that row needs no rebinding when the whole items are equal.
 */
package ui.selector;

import androidx.recyclerview.widget.DiffUtil;

import app.listselector.SelectorItem;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorItemCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        final SelectorItem oldSelectorItem = (SelectorItem) oldItem;
        final SelectorItem newSelectorItem = (SelectorItem) newItem;

        Intrinsics.checkNotNullParameter(oldSelectorItem, "oldItem");
        Intrinsics.checkNotNullParameter(newSelectorItem, "newItem");

        // Matching ids let DiffUtil treat a changed item as an update or a move rather than as a
        // removal plus an insertion.
        return Intrinsics.areEqual(oldSelectorItem.id, newSelectorItem.id);
    }

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        final SelectorItem oldSelectorItem = (SelectorItem) oldItem;
        final SelectorItem newSelectorItem = (SelectorItem) newItem;

        Intrinsics.checkNotNullParameter(oldSelectorItem, "oldItem");
        Intrinsics.checkNotNullParameter(newSelectorItem, "newItem");

        // Relies on SelectorItem's equals; any difference it reports makes the adapter rebind the
        // row.
        return Intrinsics.areEqual(oldSelectorItem, newSelectorItem);
    }
}
