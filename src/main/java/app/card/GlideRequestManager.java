/*
 * Glide request manager subclass whose factory method i creates GlideRequestBuilder instances, and
 * whose p wraps any options not already GlideRequestOptions before passing them on.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestManager extends com.bumptech.glide.v_2 {

    public GlideRequestManager(@NonNull final com.bumptech.glide.c glide, @NonNull final com.bumptech.glide.manager.i lifecycle,
        @NonNull final com.bumptech.glide.manager.o_2 treeNode, @NonNull final Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public com.bumptech.glide.s_2 i(@NonNull final Class resourceClass) {
        // The inherited fields a and b become the builder's first and fourth arguments, with this
        // manager as the second.
        return new GlideRequestBuilder(a, this, resourceClass, b);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.s_2 j() {
        return (GlideRequestBuilder) super.j();
    }

    /**
     * Goes through this class's i rather than the superclass's, so the result is always a new
     * GlideRequestBuilder.
     */
    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.s_2 k() {
        return (GlideRequestBuilder) i(Drawable.class);
    }

    @NonNull
    @CheckResult
    @Override
    public com.bumptech.glide.s_2 m(@Nullable final String uri) {
        return (GlideRequestBuilder) super.m(uri);
    }

    @NonNull
    public GlideRequestBuilder loadUrl(@Nullable final String url) {
        return (GlideRequestBuilder) super.m(url);
    }

    @Override
    public void p(@NonNull final w.h_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.p(options);
        } else {
            // Options of another type are copied into a new GlideRequestOptions through
            // applyOptions, so this method only hands GlideRequestOptions to super.p.
            super.p(new GlideRequestOptions().applyOptions(options));
        }
    }
}
