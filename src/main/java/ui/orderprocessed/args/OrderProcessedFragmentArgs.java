/*
 * Holds the arguments for the order-processed screen: the builder used to create the order and the
 * order data that came back, in a Serializable value with field-wise equality.
 */
package ui.orderprocessed.args;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;

public final class OrderProcessedFragmentArgs implements Serializable {
    public final CreateOrderParams.Builder inputOrder;
    public final CreateOrderData createdOrder;

    /**
     * The order data comes first and the builder second; only the builder is required to be
     * non-null, and a null createdOrder is accepted.
     */
    public OrderProcessedFragmentArgs(CreateOrderData createOrderData, CreateOrderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "inputOrder");
        this.inputOrder = builder;
        this.createdOrder = createOrderData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProcessedFragmentArgs)) {
            return false;
        }
        OrderProcessedFragmentArgs orderProcessedFragmentArgs = (OrderProcessedFragmentArgs) obj;
        // The builder is compared with its own equals, and areEqual handles a null createdOrder on
        // either side.
        if (!Intrinsics.areEqual(this.inputOrder, orderProcessedFragmentArgs.inputOrder)) {
            return false;
        }
        return Intrinsics.areEqual(this.createdOrder, orderProcessedFragmentArgs.createdOrder);
    }

    @Override
    public int hashCode() {
        // A null createdOrder contributes 0, so with a builder hash of 2 the result is 2 × 31 =
        // 62.
        return (this.createdOrder == null ? 0 : this.createdOrder.hashCode()) + (this.inputOrder.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "OrderProcessedFragmentArgs(inputOrder=" + this.inputOrder + ", createdOrder=" + this.createdOrder + ")";
    }
}
