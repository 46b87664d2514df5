/*
 * Three length forms, each carrying a fixed integer read back through getLength: 0 for LONG, -1
 * for SHORT, -2 for INDEFINITE.
 */
package asn1;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Asn1LengthForm {
    LONG(0),
    SHORT(-1),
    INDEFINITE(-2);

    private static final EnumEntries<Asn1LengthForm> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int length;

    Asn1LengthForm(int length) {
        this.length = length;
    }

    public final int getLength() {
        return this.length;
    }
}
