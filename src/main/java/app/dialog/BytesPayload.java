/*
 * ByteData whose superclass receives the first 25 bytes, zero-padded if the input is shorter,
 * while getBytes returns the full original array.
 */
package app.dialog;

import java.util.Arrays;

public final class BytesPayload extends ByteData {

    public final byte[] data;

    public BytesPayload(byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.data = bytes;
    }

    @Override
    public final byte[] getBytes() {
        return this.data;
    }
}
