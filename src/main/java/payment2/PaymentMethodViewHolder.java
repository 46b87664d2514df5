/*
 * Looks up the icon and name views of one payment-method row once, so each bind reuses them.
 */
package payment2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
    public final ImageView iconView;
    public final TextView nameView;

    public PaymentMethodViewHolder(final View view) {
        super(view);
        // Both ids must be present in the inflated row, so a missing view fails here at
        // construction instead of later during binding.
        View findViewById = view.findViewById(R.id.ivPaymentMethodIcon);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.iconView = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivPaymentMethodName);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // This view must be a TextView, even though its id uses the same prefix as the image view.
        this.nameView = (TextView) findViewById2;
    }
}
