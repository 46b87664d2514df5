/*
 * Holds the views of one address row, found by id once per holder. Both background drawables are
 * loaded up front from the row's context, so the adapter's bind only swaps Drawable references.
 */
package ui.address;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelralin.troika.R;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final TextView addressView;
    public final ToggleButton selectionToggle;

    public final Drawable selectedBackground;
    public final Drawable unselectedBackground;

    public AddressViewHolder(View itemView) {
        super(itemView);
        addressView = itemView.findViewById(R.id.tvAddress);
        selectionToggle = itemView.findViewById(R.id.toggleButton);

        Context context = itemView.getContext();
        selectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_selected_country_operator);
        unselectedBackground = ContextCompat.getDrawable(context, R.drawable.bg_rounded_unselected_country_operator);
    }
}
