/*
 * Holder for a row carrying both a delete-card button and an add-card button, each found by id at
 * construction. It uses the same add-card id that AddCardViewHolder looks up, and a missing view
 * throws immediately.
 */
package zenvavan;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class DeleteAddCardViewHolder extends OrderBaseViewHolder {
    public final MaterialButton addCardButton;
    public final MaterialButton deleteCardButton;

    public DeleteAddCardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btnDeleteCard);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.deleteCardButton = (MaterialButton) findViewById;
        View findViewById2 = view.findViewById(R.id.btnAddCard);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.addCardButton = (MaterialButton) findViewById2;
    }
}
