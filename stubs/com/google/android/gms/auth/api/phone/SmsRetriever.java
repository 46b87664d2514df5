// Stand-in for Play services' SMS Retriever API (com.google.android.gms:play-services-auth-api-phone), the SMS
// User Consent part the app uses: a plain replacement written from the app's callers, not the library itself. No
// Play services run here, so no SMS is read: a message the host "receives" is handed in by deliverMessage, which
// sends the same SMS_RETRIEVED broadcast Play services would (status SUCCESS plus a consent intent), once per
// startSmsUserConsent call, as the real API does. The consent screen is the device's part: consentResult gives the
// result an approving user returns (the message under EXTRA_SMS_MESSAGE). The app's receiver asks for SEND_PERMISSION, which
// Play services holds on a device; here the host grants it to the app's process (Robolectric: grantPermissions).
package com.google.android.gms.auth.api.phone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";
    public static final String EXTRA_SIM_SUBSCRIPTION_ID = "com.google.android.gms.auth.api.phone.EXTRA_SIM_SUBSCRIPTION_ID";

    /** The consent screen's action (stand-in: no activity answers it; see consentResult). */
    public static final String ACTION_USER_CONSENT = "com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT";

    /** Listening sessions started by startSmsUserConsent and not yet used by a message. */
    static int sessions;
    /** The sender a session was started for; null takes any sender. */
    static String sender;

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient(activity);
    }

    /**
     * Stand-in only: the device received [message] from [from]. When a consent session is open (and
     * its sender matches), the app gets SMS_RETRIEVED with a consent intent; returns whether it did.
     */
    public static synchronized boolean deliverMessage(Context context, String from, String message) {
        if (sessions == 0 || (sender != null && !sender.equals(from))) return false;
        sessions--;
        Intent consent = new Intent(ACTION_USER_CONSENT).putExtra(EXTRA_SMS_MESSAGE, message);
        Intent broadcast = new Intent(SMS_RETRIEVED_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(EXTRA_STATUS, new Status(0))
                .putExtra(EXTRA_CONSENT_INTENT, consent);
        context.sendBroadcast(broadcast);
        return true;
    }

    /** Stand-in only: no message came within the session's five minutes (status TIMEOUT, 15). */
    public static synchronized void timeOut(Context context) {
        if (sessions == 0) return;
        sessions--;
        context.sendBroadcast(new Intent(SMS_RETRIEVED_ACTION).setPackage(context.getPackageName())
                .putExtra(EXTRA_STATUS, new Status(15)));
    }

    /** Stand-in only: the result data the consent screen returns (RESULT_OK) once the user allows. */
    public static Intent consentResult(Intent consentIntent) {
        return new Intent().putExtra(EXTRA_SMS_MESSAGE, consentIntent.getStringExtra(EXTRA_SMS_MESSAGE));
    }

    /** Stand-in only: whether a consent session waits for a message. */
    public static synchronized boolean isListening() {
        return sessions > 0;
    }
}
