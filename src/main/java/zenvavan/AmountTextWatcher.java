/*
 * Forwards each edit of a quantity field to the adapter's onAmountChange callback as a pair of the
 * bound card item and the parsed integer. Only afterTextChanged acts; the other two hooks do
 * nothing.
 */
package zenvavan;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AmountTextWatcher implements TextWatcher {
    public final OrderCardItem cardItem;
    public final ZenvaVanAdapter adapter;

    public AmountTextWatcher(ZenvaVanAdapter zenvaVanAdapter, OrderCardItem orderCardItem) {
        this.adapter = zenvaVanAdapter;
        this.cardItem = orderCardItem;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Function1 onAmountChange = this.adapter.onAmountChange;
        // Text that is not a valid int yields null and is reported as 0: empty text, "12a" or a
        // number beyond int range all give 0, while "5" gives 5.
        Integer amount = StringsKt.toIntOrNull(String.valueOf(editable));
        onAmountChange.invoke(new Pair(this.cardItem, Integer.valueOf(amount != null ? amount.intValue() : 0)));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
