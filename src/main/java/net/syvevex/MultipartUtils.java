/*
 * Supplies the byte markers and text helpers used to serialize multipart bodies: quoting header
 * values, and counting and writing UTF-8 bytes by hand. utf8Length and writeUtf8 must size each
 * char the same way, since MultipartBody declares its length from the one and writes its output
 * with the other.
 */
package net.syvevex;

import i3.b0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public abstract class MultipartUtils {
    public static final byte[] CRLF;
    public static final byte[] DASHES;

    static {
        Charset charset = kotlin.text.a_2.a;
        byte[] crlf = "\r\n".getBytes(charset);
        b0_2.f(crlf, "this as java.lang.String).getBytes(charset)");
        CRLF = crlf;
        byte[] dashes = "--".getBytes(charset);
        b0_2.f(dashes, "this as java.lang.String).getBytes(charset)");
        DASHES = dashes;
    }

    // Quotes the value, escaping quotes, backslashes and CR only when one of them occurs
    public static final void appendQuoted(StringBuilder sb, String str) {
        // For example, the name a"b is written as "a\"b", plain report.pdf is only wrapped in
        // quotes, and an empty string yields just the two quote marks.
        sb.append('\"');
        int i = 0;
        while (true) {
            if (i >= str.length()) {
                sb.append(str);
                break;
            }
            char charAt = str.charAt(i);
            if (charAt == '\"' || charAt == '\\' || charAt == '\r') {
                // Once a special char is found, the whole string is rewritten from its first char
                // with escapes; nothing was appended during the scan, so nothing is duplicated.
                for (int j = 0; j < str.length(); j++) {
                    char charAt2 = str.charAt(j);
                    if (charAt2 == '\"' || charAt2 == '\\' || charAt2 == '\r') {
                        sb.append('\\');
                    }
                    sb.append(charAt2);
                }
                break;
            } else {
                i++;
            }
        }
        sb.append('\"');
    }

    public static final int utf8Length(String str) {
        int i = 0;
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            // Sizes each char as 1 to 3 bytes, matching writeUtf8. A surrogate pair counts as 4.
            // For example, "é" counts as 2.
            if (Character.isHighSurrogate(charAt) && i2 + 1 < str.length() && Character.isLowSurrogate(str.charAt(i2 + 1))) {
                i += 4;
                i2++;
                continue;
            }
            // 127 and 2047 are the highest values of the one-byte and two-byte UTF-8 forms.
            i += charAt <= 127 ? 1 : charAt <= 2047 ? 2 : 3;
        }
        return i;
    }

    public static final void writeUtf8(OutputStream outputStream, String str) throws IOException {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt <= 127) {
                outputStream.write(charAt);
            } else if (charAt <= 2047) {
                // Two-byte form: the high bits follow the 110 prefix (192) and the low six bits
                // follow the 10 prefix (128), so é (233) becomes 195, 169.
                outputStream.write((charAt >> 6) | 192);
                outputStream.write((charAt & '?') | 128);
            } else if (Character.isHighSurrogate(charAt) && i + 1 < length && Character.isLowSurrogate(str.charAt(i + 1))) {
                // A valid surrogate pair becomes one code point written in the four-byte form, and
                // the index skips past the low surrogate.
                int cp = Character.toCodePoint(charAt, str.charAt(++i));
                outputStream.write((cp >> 18) | 240);
                outputStream.write(((cp >> 12) & 63) | 128);
                outputStream.write(((cp >> 6) & 63) | 128);
                outputStream.write((cp & 63) | 128);
            } else {
                // Three-byte form, also used for a lone surrogate; for example, € (8364) becomes
                // 226, 130, 172.
                outputStream.write((charAt >> '\f') | 224);
                outputStream.write(((charAt >> 6) & 63) | 128);
                outputStream.write((charAt & '?') | 128);
            }
        }
    }
}
