/*
 * Accepts a source only when the image type read through the shared parsers is ANIMATED_WEBP. It
 * then decodes the source with the platform ImageDecoder into an animated drawable resource. The
 * kind set at construction fixes the source class expected by both methods. Both methods read the
 * parser list and bitmapPool from the wrapped AnimatedWebpDrawableDecoder, and the static decode
 * step is shared by both paths.
 */
package image;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.q0_2;
import com.bumptech.glide.load.j_2;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Kind 0 decodes from a ByteBuffer, any other kind from an InputStream.
public final class AnimatedWebpDecoder implements p_2 {
    public final int kind;
    public final AnimatedWebpDrawableDecoder decoder;

    public AnimatedWebpDecoder(final AnimatedWebpDrawableDecoder decoder, final int kind) {
        this.kind = kind;
        this.decoder = decoder;
    }

    /**
     * Returns true only when the reported type equals ANIMATED_WEBP. The cast follows kind, so a
     * source of the other class throws ClassCastException instead of returning false.
     */
    @Override
    public final boolean a(final Object object, final n_2 options) throws IOException {
        final boolean anyOf = switch (this.kind) {
            default -> {
                final AnimatedWebpDrawableDecoder decoder = this.decoder;
                // The stream check also passes bitmapPool, while the buffer check uses the parsers
                // alone.
                yield j_2.c(decoder.bitmapPool, (InputStream) object, decoder.parsers) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            }
            case 0 -> {
                final AnimatedWebpDrawableDecoder decoder = this.decoder;
                yield j_2.d(decoder.parsers, (ByteBuffer) object) == ImageHeaderParser.ImageType.ANIMATED_WEBP;
            }
        };
        return anyOf;
    }

    /**
     * Builds an ImageDecoder source of the class matching kind and forwards the requested width,
     * height and options. decodeAnimatedWebp throws IOException unless the result is an
     * AnimatedImageDrawable.
     */
    @Override
    public final q0_2 b(final Object object, final int width, final int height, final n_2 options) throws IOException {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return AnimatedWebpDrawableDecoder.decodeAnimatedWebp(ImageDecoder.createSource(z.c.b((InputStream) object)), width, height, options);
            }
            case 0: {
                return AnimatedWebpDrawableDecoder.decodeAnimatedWebp(ImageDecoder.createSource((ByteBuffer) object), width, height, options);
            }
        }
    }
}
