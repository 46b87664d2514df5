/*
 * Ties NFC foreground dispatch to the activity's lifecycle. On resume it registers the shared tag
 * receiver for the app's own tag action. It then asks the default adapter to route NDEF, tag and
 * tech discoveries, of any MIME type and limited to NfcA tech, into a broadcast aimed at this
 * package, so tags arrive through that receiver. On pause it unregisters the receiver and turns
 * dispatch off when the adapter exists and is enabled. Adapter lookup and dispatch failures are
 * logged, never rethrown.
 */
package app.nfc5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcA;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.activity.MainActivity;


import logging.AppLogger;

public final class NfcForegroundDispatchObserver implements DefaultLifecycleObserver {
    public final Activity activity;
    /**
     * Computed on first use, only when something is logged.
     */
    public final Lazy<String> logTag;

    public NfcForegroundDispatchObserver(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        this.activity = mainActivity;
        this.logTag = LazyKt.lazy(() -> "NfcForegroundDispatchObserver");
    }

    public final String getLogTag() {
        return (String) this.logTag.getValue();
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Unregistered before the adapter lookup, so the receiver is released even on devices
        // without NFC or when the lookup throws; it pairs with the unconditional registration in
        // onResume.
        this.activity.unregisterReceiver(NfcFlows.tagReceiver);
        NfcAdapter defaultAdapter;
        try {
            defaultAdapter = NfcAdapter.getDefaultAdapter(this.activity);
        } catch (Throwable error) {
            AppLogger.logError(getLogTag() + ".disableNfcForegroundDispatch", error);
            return;
        }
        if (defaultAdapter != null) {
            // Disabling is skipped when NFC is switched off.
            if (defaultAdapter.isEnabled()) {
                try {
                    defaultAdapter.disableForegroundDispatch(this.activity);
                } catch (IllegalStateException e) {
                    AppLogger.logError(getLogTag()
                            + ".disableNfcForegroundDispatchCould not disable the NFC foreground dispatch system.The activity was not in foreground.",
                            e);
                } catch (Throwable error) {
                    AppLogger.logError(getLogTag() + ".disableNfcForegroundDispatch", error);
                }
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Registration happens before the adapter check, so it also occurs when the device has no
        // NFC adapter; onPause undoes it in every case.
        ContextCompat.registerReceiver(this.activity, NfcFlows.tagReceiver,
                new IntentFilter("ru.pelralin.troika.ACTION_TAG"), ContextCompat.RECEIVER_NOT_EXPORTED);
        NfcAdapter defaultAdapter;
        try {
            defaultAdapter = NfcAdapter.getDefaultAdapter(this.activity);
            // With no adapter there is nothing to dispatch, and nothing is logged.
            if (defaultAdapter == null) {
                return;
            }
        } catch (Throwable error) {
            AppLogger.logError(getLogTag() + ".enableNfcForegroundDispatch", error);
            return;
        }
        // Used only for the generic failure branch below.
        String errorTag = getLogTag() + ".enableNfcForegroundDispatch";
        // Discovered tags are delivered as a broadcast to this app's own receiver
        Intent tagIntent = new Intent("ru.pelralin.troika.ACTION_TAG");
        // An explicit package keeps the broadcast inside this app, which the not-exported receiver
        // requires.
        tagIntent.setPackage(this.activity.getPackageName());
        // From Android 12 the PendingIntent must be marked mutable so the NFC service can add the
        // tag extras to it; older versions take no flag.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.activity, 0, tagIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
        IntentFilter intentFilter = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intentFilter.addAction(NfcAdapter.ACTION_TAG_DISCOVERED);
        intentFilter.addAction(NfcAdapter.ACTION_TECH_DISCOVERED);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            // Matching any MIME type lets NDEF messages of every type reach the dispatch.
            intentFilter.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // "*/*" is a well-formed type; this does not happen.
            throw new IllegalStateException(e);
        }
        try {
            // The tech list limits TECH_DISCOVERED matches to tags that support NfcA.
            defaultAdapter.enableForegroundDispatch(this.activity, broadcast, new IntentFilter[]{intentFilter}, new String[][]{new String[]{NfcA.class.getName()}});
        } catch (IllegalStateException e) {
            AppLogger.logError(getLogTag()
                    + ".enableNfcForegroundDispatchCould not enable the NFC foreground dispatch system. The activity was not in foreground.",
                    e);
        } catch (Throwable error) {
            AppLogger.logError(errorTag, error);
        }
    }
}
