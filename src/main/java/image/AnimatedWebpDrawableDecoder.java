/*
 * Carries the header parsers and the bitmapPool that the animated WebP type checks read. It also
 * supplies a static decode step that turns an ImageDecoder source into a resource, or fails with
 * IOException when the result is not animated.
 */
package image;

import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.b_2;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.resource.bitmap.h0_2;

import java.io.IOException;
import java.util.List;

public final class AnimatedWebpDrawableDecoder {
    public final List<ImageHeaderParser> parsers;
    public final b_2 bitmapPool;

    public AnimatedWebpDrawableDecoder(final List<ImageHeaderParser> parsers, final b_2 bitmapPool) {
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
    }

    public static h0_2 decodeAnimatedWebp(final ImageDecoder.Source source, final int width, final int height, final n_2 options) throws IOException {
        // The second argument is the platform's header-decoded callback, built from the requested
        // size and options.
        final Drawable drawable = ImageDecoder.decodeDrawable(source, new r.c(width, height, options));
        // Only an animated drawable is accepted. A static image decodes to another drawable type
        // and ends in the IOException below, whose message includes that drawable's string form.
        if (drawable instanceof AnimatedImageDrawable) {
            return new h0_2((AnimatedImageDrawable)drawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated webp, failing: ".concat(String.valueOf(drawable)));
    }

}
