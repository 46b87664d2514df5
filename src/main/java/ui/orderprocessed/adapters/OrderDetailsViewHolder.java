/*
 * Holds the views of an order details row: a title and a subtitle, each with a value, and a card
 * type block of name, price, count and total price. Every view is looked up once in the
 * constructor. A missing id fails there, through the Kotlin null check, rather than later when the
 * row is bound.
 */
package ui.orderprocessed.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class OrderDetailsViewHolder extends OrderViewHolder {
    public final TextView cardTypeCountView;
    /**
     * This is a ConstraintLayout Group, so changing its visibility changes the visibility of every
     * view it references, all at once.
     */
    public final Group cardTypeContainer;
    public final TextView cardTypeNameView;
    public final TextView cardTypePriceView;
    public final TextView cardTypeTotalPriceView;
    public final TextView subTitleValueView;
    public final TextView subTitleView;
    public final TextView titleValueView;
    public final TextView titleView;

    public OrderDetailsViewHolder(View view) {
        super(view);
        // Every lookup searches the whole row, so each id must be present in this layout. If an id
        // occurs more than once, findViewById returns the first match it finds.
        View findViewById = view.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.titleView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTitleValue);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleValueView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvSubTitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subTitleView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tvSubTitleValue);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.subTitleValueView = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.cardTypeContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        // The cast throws ClassCastException if the view with id cardTypeContainer is not a Group.
        this.cardTypeContainer = (Group) findViewById5;
        View findViewById6 = view.findViewById(R.id.tvCardTypeName);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.cardTypeNameView = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tvCardTypePrice);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.cardTypePriceView = (TextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.tvCardTypeCount);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.cardTypeCountView = (TextView) findViewById8;
        View findViewById9 = view.findViewById(R.id.tvCardTypeTotalPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.cardTypeTotalPriceView = (TextView) findViewById9;
    }
}
