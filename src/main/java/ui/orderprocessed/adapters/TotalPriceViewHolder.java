/*
 * Holds the total price TextView of an order list row, found once at construction. A layout
 * without tvTotalPrice makes the constructor throw through the Kotlin null check.
 */
package ui.orderprocessed.adapters;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class TotalPriceViewHolder extends OrderViewHolder {
    public final TextView totalPriceView;

    public TotalPriceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvTotalPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.totalPriceView = (TextView) findViewById;
    }
}
