/*
 * Mutable holder for a top-up order: a tariff that starts null and a card list created empty in
 * the constructor and never replaced, though its contents can change. equals, hashCode and
 * toString all use both fields, so changing either while the order sits in a hash-based set or map
 * changes its hash.
 */
package app.orders.text;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;

public final class TopUpCardsOrder {
    public final ArrayList cards;
    public CardTariffData cardTariff;

    public TopUpCardsOrder() {
        ArrayList list = new ArrayList();
        this.cardTariff = null;
        this.cards = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopUpCardsOrder)) {
            return false;
        }
        TopUpCardsOrder topUpCardsOrder = (TopUpCardsOrder) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two orders without a tariff and with
        // element-wise equal lists compare equal.
        if (!Intrinsics.areEqual(this.cardTariff, topUpCardsOrder.cardTariff) || !Intrinsics.areEqual(this.cards, topUpCardsOrder.cards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CardTariffData cardTariffData = this.cardTariff;
        // Tariff hash (0 when null) times 31 plus the list hash; e.g. a null tariff and an empty
        // list give 0 * 31 + 1 = 1.
        return this.cards.hashCode() + ((cardTariffData == null ? 0 : cardTariffData.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TopUpCardsOrder(cardTariff=" + this.cardTariff + ", cards=" + this.cards + ")";
    }
}
