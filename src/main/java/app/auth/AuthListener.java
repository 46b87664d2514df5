/*
 * Callback contract for sign-in results and lost connections, extending d_2.
 */
package app.auth;

import com.google.android.gms.common.api.d_2;

import signin.AuthResult;

public interface AuthListener extends d_2 {
    void onResult(AuthResult result);

    void onConnectionLost();
}
