// Stand-in for Play services' SmsRetrieverClient (see SmsRetriever.java in this folder): starting the User Consent
// API opens one listening session, which the next deliverMessage uses.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    /** Listens for one message from senderPhoneNumber (any sender when null). */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        synchronized (SmsRetriever.class) {
            SmsRetriever.sessions++;
            SmsRetriever.sender = senderPhoneNumber;
        }
        return Tasks.forResult(null);
    }
}
