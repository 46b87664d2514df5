/*
 * Order list row holder that looks up the delivery price TextView once when built. The Kotlin null
 * check makes construction throw if the layout lacks tvDeliveryPrice.
 */
package ui.orderprocessed.adapters;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class DeliveryPriceViewHolder extends OrderViewHolder {
    public final TextView deliveryPriceView;

    public DeliveryPriceViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvDeliveryPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.deliveryPriceView = (TextView) findViewById;
    }
}
