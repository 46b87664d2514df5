/*
 * One click listener class serves two buttons of an order card row, chosen by kind. Kind 0 passes
 * the captured card item to the adapter's onCardTypeClick, and any other kind passes it to
 * onTariffClick.
 */
package zenvavan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CardItemClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderCardItem cardItem;
    public final ZenvaVanAdapter handler;

    public CardItemClickListener(ZenvaVanAdapter zenvaVanAdapter, OrderCardItem orderCardItem, int i) {
        this.kind = i;
        this.handler = zenvaVanAdapter;
        this.cardItem = orderCardItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OrderCardItem orderCardItem = this.cardItem;
        ZenvaVanAdapter zenvaVanAdapter = this.handler;
        // Only 0 is special; 1 or any other number takes the tariff branch.
        switch (i) {
            case 0:
                // Throws NullPointerException if the adapter or item was captured as null.
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderCardItem, "$cardItem");
                zenvaVanAdapter.onCardTypeClick.invoke(orderCardItem);
                break;
            default:
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(orderCardItem, "$cardItem");
                zenvaVanAdapter.onTariffClick.invoke(orderCardItem);
                break;
        }
    }
}
