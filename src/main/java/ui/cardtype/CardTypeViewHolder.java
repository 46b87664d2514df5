/*
 * Caches, once per row view, the Context, the name and price TextViews, the ToggleButton and both
 * background drawables, so each bind in CardTypeAdapter only sets values. Each view lookup is
 * checked for null, so a layout lacking one of these ids fails when the holder is built.
 */
package ui.cardtype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class CardTypeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final Context context;

    public final TextView cardTypeName;

    public final TextView price;

    public final ToggleButton toggleButton;

    public final Drawable selectedBackground;

    public final Drawable unselectedBackground;

    public CardTypeViewHolder(final View view) {
        super(view);
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        // The three ids must name a TextView, a TextView and a ToggleButton in that order, or the
        // casts throw ClassCastException.
        final View findViewById = view.findViewById(R.id.tvCardTypeName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cardTypeName = (TextView)findViewById;
        final View findViewById2 = view.findViewById(R.id.tvPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.price = (TextView) findViewById2;
        final View findViewById3 = view.findViewById(R.id.toggleButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.toggleButton = (ToggleButton)findViewById3;

        // Both drawables are loaded up front; on each bind the adapter picks one from the item's
        // selected flag.
        this.selectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_selected_card_type);
        this.unselectedBackground = ContextCompat.getDrawable(context, R.drawable
                .bg_rounded_unselected_card_type);
    }
}
