package asn1;

import i3.b0_2;

/**
 * Each constant holds a fixed length code; only LONG is non-negative.
 */
public enum Asn1LengthForm {
    LONG(0),
    SHORT(-1),
    INDEFINITE(-2);

    private static final l7.a_2 $ENTRIES = b0_2.w(values());
    private final int length;

    Asn1LengthForm(int length) {
        this.length = length;
    }

    public final int getLength() {
        return this.length;
    }
}
