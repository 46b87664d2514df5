// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging): a plain replacement
// written from the app's callers, not the library. It keeps this install's registration token (made once, a random
// id) and hands it out as FCM does, through a Task; setToken replaces it (what FCM does when it renews one).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private volatile String token = "fcm-" + UUID.randomUUID();
    private volatile boolean autoInitEnabled = true;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** Replaces the token; the app hears it through its service's onNewToken. */
    public void setToken(String token, FirebaseMessagingService service) {
        this.token = token;
        if (service != null) service.onNewToken(token);
    }

    public Task<Void> deleteToken() {
        token = "fcm-" + UUID.randomUUID();
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() {
        return autoInitEnabled;
    }

    public void setAutoInitEnabled(boolean enable) {
        autoInitEnabled = enable;
    }
}
