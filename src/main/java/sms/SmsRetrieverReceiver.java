/*
 * Filters broadcasts for the SMS Retriever action, reads a Status from the intent extras and
 * dispatches on its status code to the listener field. A success code forwards the consent Intent
 * carried in the same extras, and a few other codes become timeout or error callbacks. Codes not
 * matched, and broadcasts with any other action, produce no callback.
 */
package sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.os.BundleCompat;

import com.google.android.gms.common.api.Status;

import kotlin.jvm.internal.Intrinsics;
import listener.SmsRetrieverListener;

/**
 * Receives SMS Retriever broadcasts and forwards the result to the listener.
 */
public final class SmsRetrieverReceiver extends BroadcastReceiver {

    /**
     * Assigned from outside; while it is null every result is dropped without notice.
     */
    public SmsRetrieverListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent.getAction())) {
            Intent consentIntent;
            Bundle extras = intent.getExtras();
            // On API 33 and later the typed BundleCompat lookup is used, and older versions use
            // the untyped getParcelable with a cast. Missing extras or a missing status give a
            // null code, which matches no branch.
            Status status = extras != null ? (Status) (Build.VERSION.SDK_INT >= 33 ?
                    BundleCompat.getParcelable(extras,"com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class) :
                    extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) : null;
            Integer code = status != null ? status.getStatusCode() : null;
            // Status code 0 is treated as success, so the consent Intent is read from the same
            // extras bundle.
            if (code != null && code == 0) {
                consentIntent = (Intent) (Build.VERSION.SDK_INT >= 33 ?
                        BundleCompat.getParcelable(extras,"com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT",
                                Intent.class) :
                        extras.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"));
                // Any Throwable thrown by onConsentIntent goes to onConsentFailed instead of
                // escaping onReceive.
                try {
                    SmsRetrieverListener listener = this.listener;
                    if (listener != null && listener != null) {
                        listener.onConsentIntent(consentIntent);
                    }
                } catch (Throwable t) {
                    SmsRetrieverListener listener = this.listener;
                    if (listener != null) {
                        listener.onConsentFailed(t);
                    }
                }
                return;
            }
            // Code 15 is reported as a timeout with no error object.
            if (code != null && code == 15) {
                SmsRetrieverListener listener = this.listener;
                if (listener != null && listener != null) {
                    listener.onSmsTimeout();
                }
                return;
            }
            // Codes 17, 7 and 13 each become onSmsError with a fixed message; any other code falls
            // through silently.
            if (code != null && code == 17) {
                SmsRetrieverListener listener = this.listener;
                if (listener != null && listener != null) {
                    listener.onSmsError(new Throwable("API NOT CONNECTED"));
                }
                return;
            }
            if (code != null && code == 7) {
                SmsRetrieverListener listener = this.listener;
                if (listener != null && listener != null) {
                    listener.onSmsError(new Throwable("NETWORK ERROR"));
                }
                return;
            }
            if (code != null && code.intValue() == 13) {
                SmsRetrieverListener listener = this.listener;
                if (listener != null && listener != null) {
                    listener.onSmsError(new Throwable("SOME THING WENT WRONG"));
                }
            }
        }
    }


}
