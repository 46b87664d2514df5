package app.nfc3;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import i3.b0_2;

import state.NfcScreenState;

public final class NfcForegroundObserver implements DefaultLifecycleObserver {

    public final boolean nfcEnabled;

    public NfcForegroundObserver(boolean nfcEnabled) {
        this.nfcEnabled = nfcEnabled;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        b0_2.g(owner, "owner");
        if (nfcEnabled) {
            NfcScreenState.nfcAllowed = true;
        } else {
            NfcScreenState.nfcAllowed = false;
        }
    }
}
