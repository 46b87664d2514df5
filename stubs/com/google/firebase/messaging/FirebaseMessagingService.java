// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase.messaging): a plain
// replacement written from the app's callers, not the library. No FCM connection exists here: a message reaches the
// service when something hands it over through deliver (a test, as the FCM backend would), and a new registration
// token through FirebaseMessaging.setToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** A push message for this app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** The app's registration token changed (first start, or renewed). */
    public void onNewToken(String token) {
    }

    /** Hands a message to the service, on the calling thread, as FCM's delivery would. */
    public final void deliver(RemoteMessage remoteMessage) {
        onMessageReceived(remoteMessage);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
