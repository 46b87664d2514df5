/*
 * Watches a typed price field. After each edit it clears the preset price radio group, then sends
 * the adapter's onRemoveTap a pair of the card item and the raw text. The radio listener is
 * detached around clearCheck so the clear is not reported as a selection of -1, then the same
 * PriceCheckedListener is put back.
 */
package zenvavan;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.RadioGroup;

import kotlin.Pair;

public final class RadioResetTextWatcher implements TextWatcher {
    public final OrderCardItem cardItem;
    public final OrderCardViewHolder holder;
    public final RadioGroup.OnCheckedChangeListener priceListener;
    public final ZenvaVanAdapter adapter;

    public RadioResetTextWatcher(ZenvaVanAdapter zenvaVanAdapter, OrderCardItem orderCardItem, OrderCardViewHolder orderCardViewHolder, PriceCheckedListener priceCheckedListener) {
        this.adapter = zenvaVanAdapter;
        this.cardItem = orderCardItem;
        this.holder = orderCardViewHolder;
        this.priceListener = priceCheckedListener;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        OrderCardViewHolder orderCardViewHolder = this.holder;
        // Runs on every edit, including text set by code, so no preset choice stays checked once
        // the field changes.
        orderCardViewHolder.priceRadioGroup.setOnCheckedChangeListener(null);
        RadioGroup radioGroup = orderCardViewHolder.priceRadioGroup;
        radioGroup.clearCheck();
        radioGroup.setOnCheckedChangeListener(this.priceListener);
        // The text is sent unparsed, so empty or non-numeric input reaches the callback as it is,
        // and String.valueOf turns a null Editable into "null".
        this.adapter.onRemoveTap.invoke(new Pair(this.cardItem, String.valueOf(editable)));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
