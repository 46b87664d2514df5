/*
 * Value object pairing the sectors read from a card with a success percent; equality, hash and
 * text form all use both fields.
 */
package app.nfc.read;

import java.util.List;

import ru.pelralin.troika.core.schemas.models.CardSectorRead;

import kotlin.jvm.internal.Intrinsics;

public final class CardDecodedSectors {
    public final int successPercent;
    public final List<CardSectorRead> sectors;

    public CardDecodedSectors(int i, List<CardSectorRead> list) {
        // A null sector list is rejected here with an exception naming the sectors parameter, so
        // hashCode can call the list without a null check.
        Intrinsics.checkNotNullParameter(list, "sectors");
        this.successPercent = i;
        this.sectors = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardDecodedSectors)) {
            return false;
        }
        CardDecodedSectors cardDecodedSectors = (CardDecodedSectors) obj;
        return this.successPercent == cardDecodedSectors.successPercent && Intrinsics.areEqual(this.sectors, cardDecodedSectors.sectors);
    }

    @Override
    public final int hashCode() {
        // The hash is the list's hash plus 31 times the percent; a percent of 2 with a list hash
        // of 5 gives 5 + 62 = 67.
        return this.sectors.hashCode() + (this.successPercent * 31);
    }

    @Override
    public final String toString() {
        return "CardDecodedSectors(successPercent=" + this.successPercent + ", sectors=" + this.sectors + ")";
    }
}
