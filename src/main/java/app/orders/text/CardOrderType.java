/*
 * Order kinds, each tied to the resource id of a radio button given to its constructor and
 * returned unchanged by getButtonId; the Companion holds no members.
 */
package app.orders.text;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ru.pelralin.troika.R;

public enum CardOrderType {
    ORDER_CARD(R.id.rbZenvaVan),
    TOP_UP_CARDS(R.id.rbTopUpCards);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int buttonId;
    @NotNull
    public static final Companion Companion = new Companion();

    CardOrderType(int i) {
        this.buttonId = i;
    }

    public final int getButtonId() {
        return this.buttonId;
    }

    public static final class Companion {
    }
}
