/*
 * Row holder that looks up the add-card button once, when the row view is created, so binding code
 * can reuse the reference.
 */
package zenvavan;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class AddCardViewHolder extends OrderBaseViewHolder {
    public final MaterialButton addCardButton;

    public AddCardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.btnAddCard);
        // Throws at construction if the inflated layout has no btnAddCard view.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.addCardButton = (MaterialButton) findViewById;
    }
}
