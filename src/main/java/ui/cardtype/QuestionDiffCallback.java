/*
 * Single shared DiffUtil callback for CardTypeUi rows: cardTypeId decides whether two entries are
 * the same item, and name plus selection decide whether that row needs rebinding.
 */
package ui.cardtype;

import app.cardtype.CardTypeUi;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final QuestionDiffCallback INSTANCE = new QuestionDiffCallback();

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {

        // Only cardTypeName and selected are compared, so a change limited to other fields such as
        // cardTypePrice does not rebind the row.
        final CardTypeUi uiOldItem = (CardTypeUi) oldItem;
        final CardTypeUi uiNewItem = (CardTypeUi) newItem;
        Intrinsics.checkNotNullParameter(uiOldItem, "oldItem");
        Intrinsics.checkNotNullParameter(uiNewItem, "newItem");
        return
                Intrinsics.areEqual(uiOldItem.cardTypeName, uiNewItem.cardTypeName)
                && uiOldItem.selected == uiNewItem.selected;
    }

    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {

        // These casts assume both lists hold only CardTypeUi items.
        final CardTypeUi uiOldItem = (CardTypeUi) oldItem;
        final CardTypeUi uiNewItem = (CardTypeUi) newItem;
        Intrinsics.checkNotNullParameter(uiOldItem, "oldItem");
        Intrinsics.checkNotNullParameter(uiNewItem, "newItem");
        return Intrinsics.areEqual(uiOldItem.cardTypeId, uiNewItem.cardTypeId);
    }
}
