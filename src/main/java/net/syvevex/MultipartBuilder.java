/*
 * Collects form parts in order and, on build, wraps them in a MultipartBody with a boundary made
 * at that moment.
 */
package net.syvevex;

import i3.b0_2;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.y_2;

public final class MultipartBuilder {
    public final ArrayList<Part> parts = new ArrayList<>();

    public final void addTextPart(String name, String content) {
        b0_2.g(content, "content");
        // Text parts carry no filename and no Content-Type header, even though their body is typed
        // text/plain.
        this.parts.add(new Part(name, null, null, TextBodyKt.textBody("text/plain", content)));
    }

    public final void addFilePart(String name, String fileName, ByteArrayBody body) {
        this.parts.add(new Part(name, fileName, body.contentType, body));
    }

    public final MultipartBody build() {
        // %016x renders the long as exactly 16 lowercase hex digits after twelve dashes, so every
        // boundary is 28 ASCII characters.
        String format = String.format("------------%016x", Arrays.copyOf(new Object[]{Long.valueOf(z7.e.b.h())}, 1));
        b0_2.f(format, "format(this, *args)");
        return new MultipartBody(format, y_2.w2(this.parts));
    }
}
