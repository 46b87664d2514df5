package app.nfc.read;

/**
 * Declaration order fixes the ordinals and the order of $ENTRIES.
 */
public enum CardOperation {
    READ,
    RECORD,
    READ_AFTER_RECORD;

    private static final l7.a_2 $ENTRIES = i3.b0_2.w(values());
}
