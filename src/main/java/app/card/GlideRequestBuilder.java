/*
 * Subclass of the Glide request type s_2 whose overrides each call an inherited method and cast
 * the result to GlideRequestBuilder, so a result of any other type fails at that call with a
 * ClassCastException. The declared return types stay those of the superclass; only cloneBuilder
 * and cloneFresh declare the narrow type. GlideRequestManager.i is where these instances are
 * built. The one override that calls nothing inherited, l, sets the inherited flag H and returns
 * this.
 */
package app.card;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestBuilder extends com.bumptech.glide.s_2 {

    public GlideRequestBuilder(@NonNull final com.bumptech.glide.c glide, @NonNull final com.bumptech.glide.v_2 requestManager,
        @NonNull final Class transcodeClass, @NonNull final Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public w.a_2 A() {
        return (GlideRequestBuilder) super.A();
    }

    /**
     * Calls B with true as its second argument rather than super.C; the cast requires that B
     * returned a GlideRequestBuilder.
     */
    @NonNull
    @Override
    @CheckResult
    public w.a_2 C(@NonNull final com.bumptech.glide.load.resource.bitmap.e transformation) {
        return (GlideRequestBuilder) B(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public w.a_2 F() {
        return (GlideRequestBuilder) super.F();
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.s_2 G(@Nullable final w.g_2 requestListener) {
        return (GlideRequestBuilder) super.G(requestListener);
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.s_2 H_2(@NonNull final w.a_2 options) {
        return (GlideRequestBuilder) super.H_2(options);
    }

    @NonNull
    @Override
    @CheckResult
    public com.bumptech.glide.s_2 J_2() {
        return (GlideRequestBuilder) super.J_2();
    }

    /**
     * M and N both forward to the O overload matching their argument type, not to super.M or
     * super.N.
     */
    @NonNull
    @Override
    public com.bumptech.glide.s_2 M(@Nullable final String uri) {
        return (GlideRequestBuilder) O(uri);
    }

    @NonNull
    @Override
    public com.bumptech.glide.s_2 N(@Nullable final n.a_2 url) {
        return (GlideRequestBuilder) O(url);
    }

    /**
     * Forwards to super.H_2, not super.b, so b and H_2 give the same result for the same options.
     */
    @NonNull
    @CheckResult
    @Override
    public w.a_2 b(@NonNull final w.a_2 o) {
        return (GlideRequestBuilder) super.H_2(o);
    }

    /**
     * clone, J_2 and g_3 all go through super.J_2, so the three return alike.
     */
    @NonNull
    @CheckResult
    @Override
    public Object clone() {
        return (GlideRequestBuilder) super.J_2();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 d() {
        return (GlideRequestBuilder) super.d();
    }

    /**
     * Same call as d, but declares GlideRequestBuilder as the return type so callers need no cast.
     */
    @NonNull
    public GlideRequestBuilder cloneBuilder() {
        return (GlideRequestBuilder) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 f() {
        return (GlideRequestBuilder) super.f();
    }

    /**
     * Same call as f, typed as GlideRequestBuilder.
     */
    @NonNull
    public GlideRequestBuilder cloneFresh() {
        return (GlideRequestBuilder) super.f();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 g_3() {
        return (GlideRequestBuilder) super.J_2();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 h(@NonNull final Class resourceClass) {
        return (GlideRequestBuilder) super.h(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 i(@NonNull final com.bumptech.glide.load.engine.v_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    /**
     * Stores the transformation as the value of option p_2.f through this class's y, so the result
     * also passes y's cast.
     */
    @NonNull
    @CheckResult
    @Override
    public w.a_2 j(@NonNull final com.bumptech.glide.load.resource.bitmap.n_2 transformation) {
        return (GlideRequestBuilder) y(com.bumptech.glide.load.resource.bitmap.p_2.f, transformation);
    }

    @NonNull
    @Override
    public w.a_2 l() {
        // Sets H directly on this object and returns it, with no superclass call and no copy, so
        // later calls on the same object see the change.
        H = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 m() {
        return (GlideRequestBuilder) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 n() {
        return (GlideRequestBuilder) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 p() {
        return (GlideRequestBuilder) super.p();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 t(final int width, final int height) {
        return (GlideRequestBuilder) super.t(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 u(@NonNull final com.bumptech.glide.p_2 priority) {
        return (GlideRequestBuilder) super.u(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 y(@NonNull final com.bumptech.glide.load.m_2 option, @NonNull final Object value) {
        return (GlideRequestBuilder) super.y(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 z(@NonNull final y.b_2 signature) {
        return (GlideRequestBuilder) super.z(signature);
    }
}
