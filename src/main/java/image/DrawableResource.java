/*
 * Base for resources that each wrap exactly one non-null Drawable and hand out copies of it where
 * the drawable supports that.
 */
package image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.n0_2;
import com.bumptech.glide.load.engine.q0_2;

public abstract class DrawableResource implements q0_2, n0_2 {
    public final Drawable drawable;

    public DrawableResource(final Drawable drawable) {
        // Failing at construction guarantees that every later method can use drawable without a
        // null check.
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public final Object get() {
        final Drawable drawable = this.drawable;
        final Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable newDrawable;
        if (constantState == null) {
            newDrawable = drawable;
        } else {
            newDrawable = constantState.newDrawable();
        }
        return newDrawable;
    }
}
