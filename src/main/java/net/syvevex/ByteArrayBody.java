/*
 * Holds a whole body in memory as a byte array plus a content type, so it can be written out as a
 * request body and also read back as a buffered body.
 */
package net.syvevex;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteArrayBody implements RequestBody2, BufferedBody {
    public final byte[] bytes;
    public final String contentType;

    /**
     * Nothing to release, because the bytes exist only in the heap array.
     */
    @Override // net.syvevex.BufferedBody
    public final void close() {
    }

    @Override // net.syvevex.BufferedBody
    public final byte[] bytes() {
        // The array the constructor received is returned as is, without a copy, so later changes
        // by the caller show up here and in writeTo.
        return this.bytes;
    }

    public ByteArrayBody(String str, byte[] bArr) {
        this.contentType = str;
        this.bytes = bArr;
    }

    @Override // net.syvevex.RequestBody2
    public final String getContentType() {
        return this.contentType;
    }

    @Override // net.syvevex.RequestBody2
    public final void writeTo(OutputStream stream) throws IOException {
        stream.write(this.bytes);
    }

    @Override // net.syvevex.RequestBody2
    public final long contentLength() {
        return this.bytes.length;
    }
}
