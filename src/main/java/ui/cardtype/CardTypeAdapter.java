/*
 * Shows CardTypeUi items in a RecyclerView. onCreateViewHolder inflates each row into a
 * CardTypeViewHolder, and onBindViewHolder fills it from the item at that position, while
 * QuestionDiffCallback decides which rows change when a new list arrives. The adapter never alters
 * an item's selected flag; a click only passes the bound item to listener, so a new selection
 * appears only once a new list is submitted.
 */
package ui.cardtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.cardtype.CardTypeUi;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;


public final class CardTypeAdapter extends androidx.recyclerview.widget.ListAdapter {
    public final Function1 listener;

    public CardTypeAdapter(final Function1 listener) {
        super(QuestionDiffCallback.INSTANCE);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int position) {
        final CardTypeViewHolder holder2 = (CardTypeViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        final CardTypeUi item = (CardTypeUi) getItem(position);
        Intrinsics.checkNotNull(item);
        final View itemView = holder2.itemView;
        final boolean element = item.selected;
        // One selected flag drives both this background choice and the toggle state set below.
        itemView.setBackground(element ? holder2.selectedBackground : holder2
                .unselectedBackground);
        holder2.cardTypeName.setText(item.cardTypeName);

        // The price fills the placeholder of the price_mask string resource.
        final Object[] objArray = { item.cardTypePrice };
        final String string = holder2.context.getString(R.string.price_mask, objArray);
        holder2.price.setText(string);
        holder2.toggleButton.setChecked(element);
        holder2.itemView.setOnClickListener(v -> listener.invoke(item));
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final View inflate = from.inflate(R.layout.recycler_item_select_card_type, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CardTypeViewHolder(inflate);
    }
}
