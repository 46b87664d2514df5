/*
 * Names three card operations: reading, recording, and reading after recording.
 */
package app.nfc.read;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardOperation {
    READ,
    RECORD,
    READ_AFTER_RECORD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
