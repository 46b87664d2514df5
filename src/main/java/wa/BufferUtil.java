/*
 * Low-level helpers over a buffer whose bytes sit in a circular chain of segments, each read from
 * index b up to limit c in array a and linked onward through f. segmentsEqual compares bytes
 * across segment boundaries, readUtf8Line reads a line of known length as UTF-8 and consumes its
 * terminator, and select walks an int-encoded trie over the buffered bytes to find which option
 * they begin with. HEX_DIGITS holds the lowercase hex digits as UTF-8 bytes.
 */
package wa;

import i3.b0_2;

import kotlin.text.Charsets;

import va.i;
import va.u_2;
import va.x_2;

public abstract class BufferUtil {
    /**
     * Sixteen digit bytes in value order, so index n holds the digit for n; e.g. index 11 holds
     * 'b'.
     */
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        b0_2.f(bytes, "getBytes(...)");
        HEX_DIGITS = bytes;
    }

    /**
     * Compares bytes[1..i2) with the buffer from offset i in segment; index 0 of bytes is not
     * checked here. It returns false at the first difference, e.g. i2 = 1 returns true with no
     * reads. Segments are followed without a length check, so the buffer must hold those bytes.
     */
    public static final boolean segmentsEqual(x_2 segment, int i, byte[] bytes, int i2) {
        int limit = segment.c;
        byte[] data = segment.a;
        int i3 = 1;
        while (i3 < i2) {
            // At a segment's limit, move to the segment in f and restart at its own start index,
            // so a match can span segments.
            if (i == limit) {
                x_2 bufferSegment = segment.f;
                b0_2.d(bufferSegment);
                segment = bufferSegment;
                i = segment.b;
                limit = segment.c;
                data = segment.a;
            }
            if (data[i] != bytes[i3]) {
                return false;
            }
            i++;
            i3++;
        }
        return true;
    }

    // Reads j bytes as a line and skips the line break after them, dropping a '\r' before it.
    public static final String readUtf8Line(i byteSource, long j) {
        String X;
        b0_2.g(byteSource, "<this>");
        // Example: buffered "ab\r\n" with j = 3: the byte at index 2 is 13, so two bytes are read
        // as "ab" and two are skipped.
        if (j > 0) {
            long j2 = j - 1;
            if (byteSource.Q(j2) == 13) {
                X = byteSource.X(j2, Charsets.UTF_8);
                byteSource.skip(2L);
                return X;
            }
        }
        // When j is 0 or no 13 precedes the break, read all j bytes and skip only the one break
        // byte.
        X = byteSource.X(j, Charsets.UTF_8);
        byteSource.skip(1L);
        return X;
    }

    // Walks the trie in options.b over the buffered bytes and returns the matched option index;
    // -1 when nothing matches, -2 when z is set and the bytes run out first.
    public static final int select(i byteSource, u_2 options, boolean z) {
        int i;
        b0_2.g(byteSource, "<this>");
        b0_2.g(options, "options");
        // An empty buffer has no head segment, so nothing can be matched.
        x_2 bufferSegment = byteSource.a;
        if (bufferSegment == null) {
            return z ? -2 : -1;
        }
        x_2 segment = bufferSegment;
        int i2 = segment.b;
        int i3 = segment.c;
        byte[] bArr = segment.a;
        // Each trie node starts with two ints: a count (negative for a run of fixed bytes) and the
        // option that ends there, or -1.
        int[] iArr = options.b;
        int i5 = -1;
        int i6 = 0;
        loop0: while (true) {
            int i7 = i6 + 1;
            int i8 = iArr[i6];
            int i9 = i6 + 2;
            int i10 = iArr[i7];
            // i5 keeps the latest option passed, so a longer path that fails later still returns
            // the longest option matched.
            if (i10 != -1) {
                i5 = i10;
            }
            // segment is null only after the bytes wrapped back to the head, meaning the input ran
            // out at a node boundary.
            if (segment == null) {
                break;
            }
            if (i8 < 0) {
                // Example: i8 = -3 puts i11 three slots past the first run byte; after the third
                // byte matches, iArr[i11] holds the next step.
                int i11 = i9 + (i8 * (-1));
                while (true) {
                    int i12 = i2 + 1;
                    int i13 = i9 + 1;
                    // Any mismatch inside the run ends the walk with the best option so far.
                    if ((bArr[i2] & 255) != iArr[i9]) {
                        return i5;
                    }
                    boolean z3 = i13 == i11;
                    if (i12 == i3) {
                        b0_2.d(segment);
                        x_2 bufferSegment2 = segment.f;
                        b0_2.d(bufferSegment2);
                        segment = bufferSegment2;
                        i12 = segment.b;
                        i3 = segment.c;
                        bArr = segment.a;
                        // Wrapping to the head means the bytes are used up: mid-run the outer loop
                        // ends, but at the run's end its step is still taken with segment cleared.
                        if (segment == bufferSegment) {
                            if (!z3) {
                                break loop0;
                            }
                            segment = null;
                        }
                    }
                    if (z3) {
                        i = iArr[i13];
                        i2 = i12;
                        break;
                    }
                    i2 = i12;
                    i9 = i13;
                }
            } else {
                // Non-negative count: i8 candidate bytes follow, then i8 matching steps; the
                // current input byte is searched among the candidates in order.
                int i14 = i2 + 1;
                int i15 = bArr[i2] & 255;
                int i16 = i9 + i8;
                while (true) {
                    if (i9 == i16) {
                        return i5;
                    }
                    if (i15 == iArr[i9]) {
                        // A hit at slot i9 takes the step i8 slots later; e.g. with i8 = 2, a hit
                        // on the second candidate reads the slot two after it.
                        i = iArr[i9 + i8];
                        i2 = i14;
                        break;
                    }
                    i9++;
                }
                // Move to the next segment once this one is used up; a wrap to the head clears
                // segment so the next node ends the loop.
                if (i2 == i3) {
                    x_2 bufferSegment3 = segment.f;
                    b0_2.d(bufferSegment3);
                    segment = bufferSegment3;
                    i2 = segment.b;
                    i3 = segment.c;
                    bArr = segment.a;
                    if (segment == bufferSegment) {
                        segment = null;
                    }
                }
            }
            // A negative step is the negated offset of the next node; a non-negative one is the
            // matched option index, returned at once.
            if (i < 0) {
                i6 = -i;
            } else {
                return i;
            }
        }
        // Input ended before a final step: -2 when z is set, otherwise the longest option matched
        // along the way.
        return z ? -2 : i5;
    }
}
