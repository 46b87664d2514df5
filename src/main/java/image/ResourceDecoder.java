/*
 * Turns an object that already holds decoded content into a resource without reading any bytes.
 * Its accept test answers yes to every source. The object's expected class depends on kind: kind 0
 * yields a wrapper and every other kind an h0_2.
 */
package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.q0_2;
import com.bumptech.glide.load.n_2;
import com.bumptech.glide.load.p_2;
import com.bumptech.glide.load.resource.bitmap.h0_2;

import java.io.File;

// Kind 0 decodes a Drawable, any other kind a File.
public final class ResourceDecoder implements p_2 {
    public final int kind;

    public ResourceDecoder(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean a(final Object object, final n_2 options) {
        // The only branch is the default, so every kind accepts every source, and a wrong source
        // class surfaces later as a cast failure in b.
        return switch (this.kind) {
            default -> true;
        };
    }

    @Override
    public final q0_2 b(final Object o, final int width, final int height, final n_2 options) {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                final Drawable drawable = (Drawable)o;
                // A null Drawable yields a null resource rather than an exception, but the File
                // path passes null on without this check.
                if (drawable != null) {
                    // Kind 0 makes the wrapper use its plain-drawable branches, which never cast
                    // to type e.
                    return new DrawableResourceWrapper(drawable, 0);
                }
                return null;
            }
            default: {
                return new h0_2((File)o);
            }
        }
    }
}
