package ui.cardtype;

import app.cardtype.CardTypeUi;

import i3.b0_2;

public final class QuestionDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public static final QuestionDiffCallback INSTANCE = new QuestionDiffCallback();

    /**
     * Price is not compared, so a change in price alone counts as unchanged content.
     */
    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {

        final CardTypeUi uiOldItem = (CardTypeUi) oldItem;
        final CardTypeUi uiNewItem = (CardTypeUi) newItem;
        b0_2.g(uiOldItem, "oldItem");
        b0_2.g(uiNewItem, "newItem");
        return
                b0_2.a(uiOldItem.cardTypeName, uiNewItem.cardTypeName)
                && uiOldItem.selected == uiNewItem.selected;
    }

    /**
     * Identity is by cardTypeId alone, so renaming or reselecting keeps the same row.
     */
    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {

        final CardTypeUi uiOldItem = (CardTypeUi) oldItem;
        final CardTypeUi uiNewItem = (CardTypeUi) newItem;
        b0_2.g(uiOldItem, "oldItem");
        b0_2.g(uiNewItem, "newItem");
        return b0_2.a(uiOldItem.cardTypeId, uiNewItem.cardTypeId);
    }
}
