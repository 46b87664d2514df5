/*
 * Finds and caches the views of one tariff row once, when the row is created, so binding only sets
 * text, visibility and listeners. It serves both row layouts. Every text and icon view must exist
 * or construction fails its not-null check, while the buy button is looked up without a check and
 * stays null in a layout that lacks it.
 */
package ui.tariff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class TariffViewHolder extends RecyclerView.ViewHolder {
    /**
     * Nullable, unlike every other view here, so each caller must check it before use.
     */
    public final MaterialButton buyButton;
    public final ImageView busIcon;
    public final ImageView metroIcon;
    public final ImageView monorailIcon;
    public final TextView tariffDuration;
    public final TextView tariffPrice;
    public final TextView tariffTypeName;
    public final ImageView tramIcon;
    public final ImageView trolleybusIcon;

    public TariffViewHolder(View view) {
        super(view);
        // checkNotNullExpressionValue throws if the id is missing, so a layout without this view
        // fails when the row is created rather than when it is bound.
        View findViewById = view.findViewById(R.id.tvTariffTypeName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tariffTypeName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTariffDuration);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.tariffDuration = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvTariffPrice);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.tariffPrice = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.ivMetro);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.metroIcon = (ImageView) findViewById4;
        // The adapter toggles this icon from isAvailableTrain.
        View findViewById5 = view.findViewById(R.id.ivMonorail);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.monorailIcon = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(R.id.ivTrolleybus);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.trolleybusIcon = (ImageView) findViewById6;
        View findViewById7 = view.findViewById(R.id.ivTram);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.tramIcon = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.ivBus);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.busIcon = (ImageView) findViewById8;
        // The buy button exists only in the ticket selection layout
        this.buyButton = (MaterialButton) view.findViewById(R.id.btnBuyTicket);
    }
}
