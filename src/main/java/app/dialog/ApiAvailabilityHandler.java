/*
 * Handler that reacts only to messages with what == 1 by checking service availability against
 * ServiceVersion.VERSION_CODE. For status codes 1, 2, 3 or 9 it posts a notification, attaching a
 * PendingIntent when a resolution intent exists. Any other message code is logged as a warning and
 * ignored. It runs on the calling thread's looper, or on the main looper if that thread has none.
 */
package app.dialog;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import handler.LooperHandler;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApiAvailabilityHandler extends LooperHandler {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public ApiAvailabilityHandler(ApiAvailability apiAvailability, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
        this.apiAvailability = apiAvailability;
        // The handler keeps the application context rather than the context passed in, so it never
        // holds that caller's context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        if (what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + what);
            return;
        }
        int minVersion = ServiceVersion.VERSION_CODE;
        ApiAvailability availability = this.apiAvailability;
        Context context = this.appContext;
        int status = availability.checkAvailability(context, minVersion);
        AtomicBoolean flag = ServiceState.flag;
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            // When getResolutionIntent returns null, showNotification still runs but receives a
            // null PendingIntent.
            Intent intent = availability.getResolutionIntent(context, status, "n");
            // 201326592 = FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
            availability.showNotification(context, status, intent == null ? null : PendingIntent.getActivity(context, 0, intent, 201326592));
        }
    }
}
