/*
 * Broadcast receiver with two behaviours chosen by kind. Kind 0 handles adapter state broadcasts
 * and republishes the NFC flag through NfcStatusHolder. Any other kind reads a tag from the intent
 * and hands it to NfcFlows: it emits the tag on tagEvents and stores it as currentTag, or, when no
 * tag can be read, logs an error and emits on commandEvents.
 */
package app.nfc4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Build;

import androidx.core.content.IntentCompat;

import kotlin.Lazy;
import kotlin.Unit;

import app.nfc5.NfcFlows;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class NfcStatusReceiver extends BroadcastReceiver {
    public final int kind;

    public NfcStatusReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                // A null intent or any other action is ignored and nothing is published.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.nfc.action.ADAPTER_STATE_CHANGED")) {
                    // Only state 3 counts as on; a missing extra yields the default 1 and so reads
                    // as off, as does every other state value.
                    int state = intent.getIntExtra("android.nfc.extra.ADAPTER_STATE", 1);
                    boolean enabledNFC = state == 3;

                    NfcStatusHolder.setNfcStatus(enabledNFC);

                    String str = (String) NfcStatusHolder.logTag.getValue();
                    java.lang.StringBuilder m = new StringBuilder(str);
                    m.append(".statusBroadcastReceiver.onReceive | ");
                    m.append("enabledNFC:" + enabledNFC + " | ");
                    m.append("currentThread:" + Thread.currentThread().getName());
                    String obj = m.toString();
                    Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                    AppLogger.log(obj);
                }
                return;

            default:
                Lazy<String> lazyValue = NfcFlows.tagScope;
                AppLogger.log(lazyValue.getValue() + ".--- START WORK WITH NEW TAG ---");

                Tag tag = null;
                if (intent != null) {
                    // From API 33 the typed getParcelableExtra is used, older releases use the
                    // untyped call plus a cast; a missing extra leaves tag null.
                    tag = (Tag) (Build.VERSION.SDK_INT >= 33 ? IntentCompat.getParcelableExtra(intent, "android.nfc.extra.TAG", Tag.class) : intent.getParcelableExtra("android.nfc.extra.TAG"));
                }

                if (tag != null) {
                    String str2 = (String) NfcFlows.tagScope.getValue();
                    String threadName = Thread.currentThread().getName();
                    AppLogger.log(str2 + ".tagBroadcastReceiver fetched tag:" + tag + " | thread:" + threadName);
                    // tryEmit does not suspend; its result is not checked, and currentTag is
                    // overwritten either way.
                    NfcFlows.tagEvents.tryEmit(tag);
                    NfcFlows.currentTag = tag;
                } else {
                    Exception error = new Exception("nfc tag is null after get");
                    AppLogger.logError(lazyValue.getValue() + ".tagBroadcastReceiver", error);
                    // Instead of a tag, a Unit is emitted on commandEvents, and currentTag keeps
                    // its previous value.
                    NfcFlows.commandEvents.tryEmit(Unit.INSTANCE);
                }
                return;
        }
    }
}
