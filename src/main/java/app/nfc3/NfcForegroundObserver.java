/*
 * Lifecycle observer that, each time its owner resumes, copies the flag given at construction into
 * the shared static NfcScreenState.nfcAllowed.
 */
package app.nfc3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import state.NfcScreenState;

public final class NfcForegroundObserver implements DefaultLifecycleObserver {

    public final boolean nfcEnabled;

    public NfcForegroundObserver(boolean nfcEnabled) {
        this.nfcEnabled = nfcEnabled;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The flag is fixed per observer, so with several observers the one that resumes last
        // decides the shared value.
        if (nfcEnabled) {
            NfcScreenState.nfcAllowed = true;
        } else {
            NfcScreenState.nfcAllowed = false;
        }
    }
}
