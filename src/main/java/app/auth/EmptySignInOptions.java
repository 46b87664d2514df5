/*
 * A stateless options object shared as the single INSTANCE; equals accepts the same instance or
 * any other EmptySignInOptions whose checks pass, and hashCode hashes a fixed array.
 */
package app.auth;

import java.util.Arrays;

import kotlin.reflect.d0_2;

public final class EmptySignInOptions implements com.google.android.gms.common.api.b_2.e {

    public static final EmptySignInOptions INSTANCE;

    static {
        EmptySignInOptions instance = new EmptySignInOptions();
        INSTANCE = instance;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptySignInOptions)) {
            return false;
        }
        ((EmptySignInOptions) obj).getClass();
        // Every check receives null for both arguments, so the result never depends on either
        // object's state.
        return d0_2.y(null, null) && d0_2.y(null, null) && d0_2.y(null, null) && d0_2.y(null, null) && d0_2.y(null, null);
    }

    public final int hashCode() {
        // The array's contents are constant, so every instance produces the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, false, null, false, false, null, null, null, null});
    }
}
