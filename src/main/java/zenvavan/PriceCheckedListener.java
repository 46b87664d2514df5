/*
 * Reports a preset price choice by passing the adapter's onPriceSelected a pair of the bound card
 * item and the checked radio button id. The id is forwarded unchanged, so a clearCheck with this
 * listener attached would report -1; the other price listeners detach it before clearing for that
 * reason.
 */
package zenvavan;

import android.widget.RadioGroup;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PriceCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ZenvaVanAdapter handler;
    public final OrderCardItem cardItem;

    public PriceCheckedListener(ZenvaVanAdapter zenvaVanAdapter, OrderCardItem orderCardItem) {
        this.handler = zenvaVanAdapter;
        this.cardItem = orderCardItem;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ZenvaVanAdapter zenvaVanAdapter = this.handler;
        Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
        OrderCardItem orderCardItem = this.cardItem;
        Intrinsics.checkNotNullParameter(orderCardItem, "$cardItem");
        // The id is the radio button's view id, not a price value, so the receiver must map it to
        // an amount.
        Pair pair = new Pair(orderCardItem, i);
        zenvaVanAdapter.onPriceSelected.invoke(pair);
    }
}
