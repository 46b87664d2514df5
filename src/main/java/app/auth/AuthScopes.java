/*
 * Exposes one shared ScopeList constant, built with argument 6 when the class first loads.
 */
package app.auth;

import scope.ScopeList;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {

    public static final ScopeList DEFAULT_SCOPES = new ScopeList(6);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }

}
