/*
 * Immutable serializable UI model for one card type choice: an id, a display name, a price string,
 * a selection flag and an optional CardTypeData. The constructor rejects a null id, name or price,
 * so hashCode can call methods on them directly; cardType alone may be null. equals compares all
 * five fields, and hashCode folds them in the same order with the multiplier 31.
 */
package app.cardtype;


import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData;

public final class CardTypeUi implements Serializable {

    public final String cardTypeId;

    public final String cardTypeName;

    public final String cardTypePrice;

    public final boolean selected;

    public final CardTypeData cardType;

    public CardTypeUi(
        String id, String name, String price, boolean isSelected, CardTypeData cardType
    ) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(price, "price");
        this.cardTypeId = id;
        this.cardTypeName = name;
        this.cardTypePrice = price;
        this.selected = isSelected;
        this.cardType = cardType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardTypeUi)) {
            return false;
        }
        CardTypeUi cardTypeUi = (CardTypeUi)obj;
        if (!Intrinsics.areEqual(this.cardTypeId, cardTypeUi.cardTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardTypeName, cardTypeUi.cardTypeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardTypePrice, cardTypeUi.cardTypePrice)) {
            return false;
        }
        if (this.selected != cardTypeUi.selected) {
            return false;
        }
        return Intrinsics.areEqual(this.cardType, cardTypeUi.cardType);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.cardTypeId.hashCode() * 31;
        int nameHash = (hashCode + this.cardTypeName.hashCode()) * 31;
        int priceHash = (nameHash + this.cardTypePrice.hashCode()) * 31;
        int selected = this.selected ? 1 : 0;
        // The flag adds 1 when selected and 0 otherwise before the last multiply by 31. For
        // example, with selected true the running sum priceHash + 1 is multiplied by 31, and
        // cardType's hash is added afterwards.
        int result = (priceHash + (selected != 0 ? 1 : selected)) * 31;
        // A null cardType adds 0. This matches equals, where Intrinsics.areEqual treats two null
        // cardType values as equal.
        return (this.cardType == null ? 0 : this.cardType.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // The output labels follow the constructor parameter names (id, name, price, isSelected),
        // not the field names.
        return "CardTypeUI(id="
            + this.cardTypeId
            + ", name="
            + this.cardTypeName
            + ", price="
            + this.cardTypePrice
            + ", isSelected="
            + this.selected
            + ", cardType="
            + this.cardType
            + ')';
    }
}
