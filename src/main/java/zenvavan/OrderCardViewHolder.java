/*
 * Holds the views of one order card row: card type and ticket labels, amount field and tariff
 * image, plus a price block with minus and plus buttons, a sum range label, a price field and a
 * radio group of preset prices. The price block views are looked up inside inputAmountContainer
 * rather than the whole row, so their ids only need to be unique within that container. The two
 * TextWatcher fields are mutable and start null; they are the only state that can change after
 * construction.
 */
package zenvavan;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class OrderCardViewHolder extends OrderBaseViewHolder {
    /**
     * Null until assigned from outside, so any reader must handle null.
     */
    public TextWatcher amountWatcher;
    public final LinearLayout amountContainer;
    public final EditText amountValue;
    public final TextView cardTypeValue;
    public final ImageButton minusPriceButton;
    public final ImageButton plusPriceButton;
    /**
     * Also starts null and is assigned from outside, like amountWatcher.
     */
    public TextWatcher priceWatcher;
    public final TextView sumRange;
    public final TextView ticketValue;
    public final ShapeableImageView tariffImage;
    public final EditText priceValue;
    public final RadioGroup priceRadioGroup;

    public OrderCardViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvCardTypeValue);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cardTypeValue = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tvTicketValue);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.ticketValue = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.etAmountValue);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.amountValue = (EditText) findViewById3;
        View findViewById4 = view.findViewById(R.id.ivTariffImage);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.tariffImage = (ShapeableImageView) findViewById4;
        View findViewById5 = view.findViewById(R.id.inputAmountContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        // Lookups below search only this container's descendants, so a price view placed elsewhere
        // in the row makes the constructor throw even if the id exists.
        LinearLayout linearLayout = (LinearLayout) findViewById5;
        this.amountContainer = linearLayout;
        View viewFindViewById = linearLayout.findViewById(R.id.etPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.priceValue = (EditText) viewFindViewById;
        View viewFindViewById2 = linearLayout.findViewById(R.id.btnMinusPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.minusPriceButton = (ImageButton) viewFindViewById2;
        View viewFindViewById3 = linearLayout.findViewById(R.id.btnPlusPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.plusPriceButton = (ImageButton) viewFindViewById3;
        View viewFindViewById4 = linearLayout.findViewById(R.id.tvSumRange);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.sumRange = (TextView) viewFindViewById4;
        View viewFindViewById5 = linearLayout.findViewById(R.id.radioGroupPrice);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        // Other classes reach into this group directly: MultiActionClickListener and
        // RadioResetTextWatcher clear it with its listener detached, and PriceCheckedListener
        // reports its changes.
        this.priceRadioGroup = (RadioGroup) viewFindViewById5;
    }
}
