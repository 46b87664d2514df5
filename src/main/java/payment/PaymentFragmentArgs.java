/*
 * Serializable holder of a tariff, an order builder and a card number, with equality, hashing and
 * text built from all three fields.
 */
package payment;


import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;

public final class PaymentFragmentArgs implements Serializable {
    public final CardTariffData selectedTariff;
    public final CreateOrderParams.Builder order;
    public final String cardNumber;

    // Each set bit of mask marks an omitted argument, which then defaults to null.
    public PaymentFragmentArgs(CardTariffData selectedTariff, CreateOrderParams.Builder order, String cardNumber, int mask) {
        // Example: mask 5 sets bits 1 and 4, so selectedTariff and cardNumber become null while
        // order keeps the given builder.
        selectedTariff = (mask & 1) != 0 ? null : selectedTariff;
        order = (mask & 2) != 0 ? null : order;
        cardNumber = (mask & 4) != 0 ? null : cardNumber;

        this.selectedTariff = selectedTariff;
        this.order = order;
        this.cardNumber = cardNumber;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentFragmentArgs)) return false;
        PaymentFragmentArgs paymentFragmentArgs = (PaymentFragmentArgs) other;
        // Two instances are equal when each pair of fields is equal, with nulls counting as equal
        // to each other.
        return Intrinsics.areEqual(this.selectedTariff, paymentFragmentArgs.selectedTariff) &&
               Intrinsics.areEqual(this.order, paymentFragmentArgs.order) &&
               Intrinsics.areEqual(this.cardNumber, paymentFragmentArgs.cardNumber);
    }

    public final int hashCode() {
        CardTariffData cardTariffData = this.selectedTariff;
        int result = cardTariffData == null ? 0 : cardTariffData.hashCode();
        int temp = result * 31;
        CreateOrderParams.Builder builder = this.order;
        int tempOrder = temp + (builder == null ? 0 : builder.hashCode());
        String str = this.cardNumber;
        // Combines the fields as (h1*31 + h2)*31 + h3, with a null field counting 0. Hashes 1, 2
        // and 3 give 1026, and all nulls give 0.
        return tempOrder * 31 + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        // Null fields print as "null", for example PaymentFragmentArgs(selectedTariff=null,
        // order=null, cardNumber=null).
        StringBuilder sb = new StringBuilder("PaymentFragmentArgs(selectedTariff=").append(this.selectedTariff).append(", order=").append(this.order).append(", cardNumber=");
        return sb.append(this.cardNumber).append(")").toString();
    }
}
