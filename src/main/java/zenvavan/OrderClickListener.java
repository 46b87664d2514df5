/*
 * Click listener for a row with delete and add buttons that both carry the same
 * DeleteOrAddCardOrder. Kind 0 sends its card number to the adapter's onDeleteCardClick, and any
 * other kind sends it to onAddCardClick. Only the number string is passed on, not the order
 * object.
 */
package zenvavan;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteOrAddCardOrder order;
    public final ZenvaVanAdapter owner;

    public OrderClickListener(ZenvaVanAdapter zenvaVanAdapter, DeleteOrAddCardOrder deleteOrAddCardOrder, int i) {
        this.kind = i;
        this.owner = zenvaVanAdapter;
        this.order = deleteOrAddCardOrder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        DeleteOrAddCardOrder deleteOrAddCardOrder = this.order;
        ZenvaVanAdapter zenvaVanAdapter = this.owner;
        // Any kind but 0, not only 1, takes the add branch.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deleteOrAddCardOrder, "$order");
                zenvaVanAdapter.onDeleteCardClick.invoke(deleteOrAddCardOrder.cardNumber);
                break;
            default:
                Intrinsics.checkNotNullParameter(zenvaVanAdapter, "this$0");
                Intrinsics.checkNotNullParameter(deleteOrAddCardOrder, "$order");
                zenvaVanAdapter.onAddCardClick.invoke(deleteOrAddCardOrder.cardNumber);
                break;
        }
    }
}
