/*
 * Caches the device's default NfcAdapter for a context and repeats the lookup in each query while
 * it is still null. hasAdapter reports whether the device has one; isNfcEnabled also requires NFC
 * to be switched on.
 */
package app.nfc3;

import android.content.Context;
import android.nfc.NfcAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NfcAdapterHolder {
    public final Context context;
    public android.nfc.NfcAdapter adapter;

    public NfcAdapterHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A new object's adapter is always null here, so every construction performs the lookup.
        if (this.adapter == null) {
            this.adapter = android.nfc.NfcAdapter.getDefaultAdapter(context);
        }
    }

    public final boolean hasAdapter() {
        if (this.adapter == null) {
            this.adapter = android.nfc.NfcAdapter.getDefaultAdapter(this.context);
        }
        return this.adapter != null;
    }


    public final boolean isNfcEnabled() {
        if (this.adapter == null) {
            this.adapter = android.nfc.NfcAdapter.getDefaultAdapter(this.context);
        }
        android.nfc.NfcAdapter nfcAdapter = this.adapter;
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }
}
