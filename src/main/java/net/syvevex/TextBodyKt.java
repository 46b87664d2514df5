/*
 * Wraps a string as a ByteArrayBody by encoding it with a shared charset and tagging it with the
 * given media type.
 */
package net.syvevex;

import i3.b0_2;

import java.nio.charset.Charset;

public final class TextBodyKt {
    public static final ByteArrayBody textBody(String mediaType, String content) {
        Charset charset = kotlin.text.a_2.a;
        b0_2.g(content, "content");
        b0_2.g(charset, "charset");
        byte[] bytes = content.getBytes(charset);
        b0_2.f(bytes, "this as java.lang.String).getBytes(charset)");
        return new ByteArrayBody(mediaType, bytes);
    }
}
