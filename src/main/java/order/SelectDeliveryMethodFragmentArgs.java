/*
 * Carries the arguments for the delivery-method selection step as a serializable value: whether
 * payment is by bank card and an order-parameters builder. Equality, hashing and the text form
 * cover both fields. For the builder, its own equals and hashCode decide those results.
 */
package order;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;

public final class SelectDeliveryMethodFragmentArgs implements Serializable {

    public final boolean isPaymentBankCard;
    public final CreateOrderParams.Builder createOrderBuilder;

    public SelectDeliveryMethodFragmentArgs(boolean isPaymentBankCard, CreateOrderParams.Builder createOrderBuilder) {
        // A null builder is rejected here, and hashCode relies on that because it calls the
        // builder's hashCode without a null check.
        Intrinsics.checkNotNullParameter(createOrderBuilder, "createOrderBuilder");
        this.isPaymentBankCard = isPaymentBankCard;
        this.createOrderBuilder = createOrderBuilder;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectDeliveryMethodFragmentArgs)) {
            return false;
        }
        SelectDeliveryMethodFragmentArgs other = (SelectDeliveryMethodFragmentArgs) o;
        boolean otherIsPaymentBankCard = other.isPaymentBankCard;
        // The flag is compared before the builders, so differing flags return false without
        // calling the builder's equals.
        if (isPaymentBankCard != otherIsPaymentBankCard) {
            return false;
        }
        if (!Intrinsics.areEqual(createOrderBuilder, other.createOrderBuilder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int bit = isPaymentBankCard ? 1 : 0;
        // True maps to 31 and false to 0 before the builder's hash is added; for example, true
        // with a builder hash of 5 gives 36.
        int result = (bit != 0 ? 1 : bit) * 31;
        return createOrderBuilder.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SelectDeliveryMethodFragmentArgs(isPaymentBankCard=" + isPaymentBankCard + ", createOrderBuilder=" + createOrderBuilder + ")";
    }
}
