/*
 * Mutable, serializable model of one card in an order: number, chosen card type and tariff, price,
 * selected preset price id and amount. The number is final and identifies the row in diffing,
 * while the other fields can change in place. equals and hashCode cover all six fields, so
 * changing any of them changes the hash of a stored instance.
 */
package zenvavan;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.cardtype.CardTypeUi;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

public final class OrderCardItem implements Serializable {
    /**
     * May be null, like cardType; a null tariff contributes 0 to hashCode and equals only another
     * null.
     */
    public CardTariffData cardTariff;
    public CardTypeUi cardType;
    public int price;
    public int selectedPriceId;
    public int amount;
    /**
     * The only field fixed after construction; CardItemDiffCallback matches old and new rows by
     * it.
     */
    public final String number;

    public OrderCardItem(String str, CardTypeUi cardTypeUi, CardTariffData cardTariffData, int i, int i2, int i3) {
        this.number = str;
        this.cardType = cardTypeUi;
        this.cardTariff = cardTariffData;
        this.price = i;
        this.selectedPriceId = i2;
        this.amount = i3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderCardItem)) {
            return false;
        }
        OrderCardItem orderCardItem = (OrderCardItem) obj;
        if (!Intrinsics.areEqual(this.number, orderCardItem.number)) {
            return false;
        }
        CardTypeUi cardTypeUi = this.cardType;
        if (!Intrinsics.areEqual(cardTypeUi, orderCardItem.cardType)) {
            return false;
        }
        CardTariffData cardTariffData = this.cardTariff;
        if (!Intrinsics.areEqual(cardTariffData, orderCardItem.cardTariff) || this.price != orderCardItem.price || this.selectedPriceId != orderCardItem.selectedPriceId || this.amount != orderCardItem.amount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The number must be non-null here, since it is dereferenced directly. Example: with
        // number hash h, null type and tariff, price 100, id 2 and amount 1, the result is
        // ((h*31*31*31 + 100)*31 + 2)*31 + 1, wrapping on int overflow.
        int iHashCode = this.number.hashCode() * 31;
        CardTypeUi cardTypeUi = this.cardType;
        int iHashCode2 = (iHashCode + (cardTypeUi == null ? 0 : cardTypeUi.hashCode())) * 31;
        CardTariffData cardTariffData = this.cardTariff;
        return ((((((iHashCode2 + (cardTariffData != null ? cardTariffData.hashCode() : 0)) * 31) + this.price) * 31) + this.selectedPriceId) * 31) + this.amount;
    }

    public final String toString() {
        return "OrderCardItem(number=" + this.number + ", cardType=" + this.cardType + ", cardTariff=" + this.cardTariff + ", price=" + this.price + ", selectedPriceId=" + this.selectedPriceId + ", amount=" + this.amount + ")";
    }
}
