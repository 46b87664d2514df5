/*
 * A drawable resource whose every method switches on kind and casts the drawable to type e without
 * checking whenever kind is not 0. The caller must therefore pair kind with the drawable's real
 * class. It reports the resource class, estimates size in bytes, prepares bitmaps before drawing,
 * and on recycle releases the bitmap and targets reachable through the drawable.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.g_2;
import com.bumptech.glide.load.resource.gif.k_2;
import com.bumptech.glide.v_2;

// Kind 0 wraps a plain drawable, any other kind an animated GIF drawable.
public final class DrawableResourceWrapper extends DrawableResource {
    public final int kind;

    public DrawableResourceWrapper(final Drawable drawable, final int kind) {
        super(drawable);
        this.kind = kind;
    }

    /**
     * Kind 0 reports the runtime class of the held drawable. Every other kind reports class e,
     * whatever the instance is.
     */
    @Override
    public final Class a() {
        return switch (this.kind) {
            default -> com.bumptech.glide.load.resource.gif.e.class;
            case 0 -> this.drawable.getClass();
        };
    }

    @Override
    public final int getSize() {
        final int kind = this.kind;
        final Drawable drawable = this.drawable;
        // Only the sum of two values read from the nested object is used here, with no floor.
        final int n = switch (kind) {
            default -> {
                final k_2 loader = ((com.bumptech.glide.load.resource.gif.e)drawable).a.a;
                yield loader.a.f() + loader.o;
            }
            // Estimates 4 bytes per pixel from the intrinsic size, with a floor of 1. For example,
            // 100x50 gives 20000. Sizes of -1 by 10 give -40, which is raised to 1, and -1 by -1
            // gives 4.
            case 0 -> Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
        };
        return n;
    }

    /**
     * Only kind 1 takes the unchecked branch. Kind 0 and any value above 1 take the checked
     * default, so there a drawable of an unexpected type is skipped rather than cast.
     */
    @Override
    public final void initialize() {
        final int kind = this.kind;
        final Drawable drawable = this.drawable;
        switch (kind) {
            case 1: {
                ((com.bumptech.glide.load.resource.gif.e)drawable).a.a.l.prepareToDraw();
                break;
            }
            default: {
                // Both checked cases call prepareToDraw on a bitmap so it is ready before the
                // first draw. Any other drawable is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable)drawable).getBitmap().prepareToDraw();
                }
                else if (drawable instanceof com.bumptech.glide.load.resource.gif.e) {
                    ((com.bumptech.glide.load.resource.gif.e)drawable).a.a.l.prepareToDraw();
                }
            }
        }
    }

    /**
     * Kind 0 does nothing. Every other kind runs the default block and then falls through into
     * case 0, whose break ends the switch.
     */
    @Override
    public final void recycle() {
        final int kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            default: {
                final com.bumptech.glide.load.resource.gif.e gifDrawable = (com.bumptech.glide.load.resource.gif.e)drawable;
                // The drawable is stopped and its d flag set before its bitmap and targets are
                // released beneath it.
                gifDrawable.stop();
                gifDrawable.d = true;
                final k_2 loader = gifDrawable.a.a;
                loader.c_2.clear();
                final Bitmap bitmap = loader.l;
                // Each release is guarded and followed by nulling the field, so a second recycle
                // neither returns the same bitmap again nor releases the same target twice.
                if (bitmap != null) {
                    loader.e.c(bitmap);
                    loader.l = null;
                }
                loader.f = false;
                final g_2 target = loader.i;
                final v_2 manager = loader.d;
                if (target != null) {
                    manager.l(target);
                    loader.i = null;
                }
                final g_2 secondTarget = loader.k;
                if (secondTarget != null) {
                    manager.l(secondTarget);
                    loader.k = null;
                }
                final g_2 thirdTarget = loader.n;
                if (thirdTarget != null) {
                    manager.l(thirdTarget);
                    loader.n = null;
                }
                loader.a.clear();
                // The j flag is set only after every field above has been released.
                loader.j = true;
            }
            case 0: {
                break;
            }
        }
    }
}
