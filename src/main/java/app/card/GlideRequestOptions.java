/*
 * Options subclass of w.h_2 that, like GlideRequestBuilder, overrides inherited methods to call
 * the superclass and cast the result to GlideRequestOptions. GlideRequestManager.p uses
 * applyOptions to wrap options of other types in this one. l sets the flag H in place and returns
 * this without a superclass call.
 */
package app.card;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public final class GlideRequestOptions extends w.h_2 {

    @NonNull
    @Override
    public w.a_2 A() {
        return (GlideRequestOptions) super.A();
    }

    /**
     * Calls B with true instead of super.C, as GlideRequestBuilder.C does.
     */
    @NonNull
    @Override
    @CheckResult
    public w.a_2 C(@NonNull final com.bumptech.glide.load.resource.bitmap.e transformation) {
        return (GlideRequestOptions) B(transformation, true);
    }

    @NonNull
    @Override
    @CheckResult
    public w.a_2 F() {
        return (GlideRequestOptions) super.F();
    }

    /**
     * Same call as b but typed as GlideRequestOptions; GlideRequestManager.p relies on it to build
     * the wrapper from any w.a_2.
     */
    @NonNull
    public GlideRequestOptions applyOptions(@NonNull w.a_2 options) {
        return (GlideRequestOptions) super.b(options);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 b(@NonNull w.a_2 o) {
        return (GlideRequestOptions) super.b(o);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * clone and g_3 both delegate to super.g_3, whereas GlideRequestBuilder.clone uses J_2.
     */
    @NonNull
    @CheckResult
    @Override
    public Object clone() {
        return (GlideRequestOptions) super.g_3();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 g_3() {
        return (GlideRequestOptions) super.g_3();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 h(@NonNull final Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 i(@NonNull final com.bumptech.glide.load.engine.v_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    /**
     * Stores the transformation as the value of option p_2.f via this class's y.
     */
    @NonNull
    @CheckResult
    @Override
    public w.a_2 j(@NonNull final com.bumptech.glide.load.resource.bitmap.n_2 transformation) {
        return (GlideRequestOptions) y(com.bumptech.glide.load.resource.bitmap.p_2.f, transformation);
    }

    /**
     * Sets H on this same instance and returns it instead of a copy.
     */
    @NonNull
    @Override
    public w.a_2 l() {
        H = true;
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 m() {
        return (GlideRequestOptions) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 n() {
        return (GlideRequestOptions) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 p() {
        return (GlideRequestOptions) super.p();
    }

    /**
     * Makes no call to super.r; it calls super.t with Integer.MIN_VALUE for both width and height.
     */
    @NonNull
    @CheckResult
    @Override
    public w.a_2 r() {
        return (GlideRequestOptions) super.t(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 t(final int width, final int height) {
        return (GlideRequestOptions) super.t(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 u(@NonNull final com.bumptech.glide.p_2 priority) {
        return (GlideRequestOptions) super.u(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 y(@NonNull final com.bumptech.glide.load.m_2 option, @NonNull final Object value) {
        return (GlideRequestOptions) super.y(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public w.a_2 z(@NonNull final y.b_2 signature) {
        return (GlideRequestOptions) super.z(signature);
    }
}
