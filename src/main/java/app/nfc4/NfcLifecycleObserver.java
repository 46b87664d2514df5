/*
 * Ties NFC status tracking to an activity's lifecycle. On create it checks whether the helper
 * reports support and whether the NFC adapter is currently on, stores support in NfcStatusHolder
 * and publishes the combined flag. Between resume and pause it keeps NfcStatusHolder's shared
 * receiver registered for adapter state broadcasts, so later on/off toggles update the same
 * LiveData. The start, stop and destroy callbacks only delegate to the interface defaults.
 */
package app.nfc4;

import android.app.Activity;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper;
import ru.pelralin.troika.ui.activity.MainActivity;

public final class NfcLifecycleObserver implements DefaultLifecycleObserver {

    public final Activity activity;

    /**
     * Only a MainActivity is accepted, but it is kept as a plain Activity, which is all the
     * receiver calls need.
     */
    public NfcLifecycleObserver(MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        this.activity = mainActivity;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
        PelraLinTroikaNfcHelper pelraLinTroikaNfcHelper = PelraLinTroikaNfcHelper.INSTANCE;
        Activity activity2 = this.activity;

        boolean isTroikaNFCSupported = pelraLinTroikaNfcHelper.hasMifareClassicSupport(activity2);
        Intrinsics.checkNotNullParameter(activity2, "context");
        // getDefaultAdapter returns null on devices without NFC; the lookup is repeated once, and
        // if both calls return null NFC counts as off.
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(activity2);
        if (defaultAdapter == null) {
            defaultAdapter = NfcAdapter.getDefaultAdapter(activity2);
        }
        boolean isNFCEnabledOnDevice = false;
        if (defaultAdapter != null) {
            isNFCEnabledOnDevice = defaultAdapter.isEnabled();
        }
        String str = (String) NfcStatusHolder.logTag.getValue();
        AppLogger.log(str + ".setMifareClassicStatus | isSupported:" + isTroikaNFCSupported);
        // Support must be stored before setNfcStatus runs, because that method ANDs the adapter
        // state with nfcModuleEnabled; in the reverse order the first published value would use
        // the previous support flag.
        NfcStatusHolder.nfcModuleEnabled = isTroikaNFCSupported;
        NfcStatusHolder.setNfcStatus(isNFCEnabledOnDevice);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner owner2) {
        Intrinsics.checkNotNullParameter(owner2, "owner");
        // Registration happens in onResume and removal here, so each pause pairs with one earlier
        // resume; Android throws IllegalArgumentException when unregistering a receiver that is
        // not registered, so moving only one of the two calls breaks that pairing.
        this.activity.unregisterReceiver(NfcStatusHolder.statusReceiver);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The shared receiver is registered for the adapter state change action only, so no other
        // intents reach it while the activity is resumed.
        ContextCompat.registerReceiver(
                this.activity,
                NfcStatusHolder.statusReceiver,
                new IntentFilter("android.nfc.action.ADAPTER_STATE_CHANGED"),
                2
        );
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
