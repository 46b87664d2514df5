/*
 * Caches the number text and delete icon of a saved-card row, looked up once when the row view is
 * created, so binding only sets text and a listener. A missing id in the layout throws at
 * construction.
 */
package zenvavan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class CardNumberViewHolder extends RecyclerView.ViewHolder {
    public final TextView cardNumberText;
    public final ImageView deleteButton;

    public CardNumberViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvCardNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cardNumberText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnDeleteCardNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.deleteButton = (ImageView) findViewById2;
    }
}
