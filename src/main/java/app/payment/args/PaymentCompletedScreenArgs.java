/*
 * Serializable arguments for the payment-completed screen: the payment status, an optional order
 * and the builder used to repeat the order. Equality and hashing cover all three fields, so two
 * argument sets match only when status, order and repeat builder all match.
 */
package app.payment.args;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData;

public final class PaymentCompletedScreenArgs implements Serializable {
    public final PaymentStatus status;

    public final OrderByIdData order;

    public final CreateOrderParams.Builder orderRepeat;

    /**
     * Status and repeat builder are checked for null; order is not checked and may be null.
     */
    public PaymentCompletedScreenArgs(PaymentStatus status, OrderByIdData orderByIdData, CreateOrderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(builder, "orderRepeat");
        this.status = status;
        this.order = orderByIdData;
        this.orderRepeat = builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentCompletedScreenArgs)) {
            return false;
        }
        PaymentCompletedScreenArgs paymentCompletedScreenArgs = (PaymentCompletedScreenArgs) o;
        PaymentStatus paymentStatus2 = paymentCompletedScreenArgs.status;
        // Enum constants are unique, so a reference comparison decides equality.
        if (this.status != paymentStatus2) {
            return false;
        }
        // areEqual accepts null on either side, so two null orders count as equal.
        if (!Intrinsics.areEqual(this.order, paymentCompletedScreenArgs.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderRepeat, paymentCompletedScreenArgs.orderRepeat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null order adds 0, so for that case the hash is (status.hashCode() * 31 + 0) * 31 +
        // orderRepeat.hashCode().
        return (((this.status.hashCode() * 31) + (this.order == null ? 0 : this.order.hashCode())) * 31) + this.orderRepeat.hashCode();
    }

    @Override
    public final String toString() {
        // A missing order prints as "null".
        return "PaymentCompletedScreenArgs(status=" + this.status + ", order=" + this.order + ", orderRepeat=" + this.orderRepeat + ")";
    }
}
