// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a plain replacement written
// from the app's callers, not the library (firebase-messaging is not served by Maven Central). One push message: its
// data pairs, its optional notification part (title, body) and its collapse key, kept in a Bundle as FCM does.
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {
    private static final String KEY_COLLAPSE = "collapse_key";
    private static final String KEY_TITLE = "gcm.notification.title";
    private static final String KEY_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    /** The data pairs, without the reserved FCM keys (collapse key, notification part). */
    public Map<String, String> getData() {
        Map<String, String> data = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            if (key.equals(KEY_COLLAPSE) || key.startsWith("gcm.") || key.startsWith("google.")) continue;
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
        return Collections.unmodifiableMap(data);
    }

    public String getCollapseKey() {
        return bundle.getString(KEY_COLLAPSE);
    }

    /** The notification part, or null when the message carries data only. */
    public Notification getNotification() {
        String title = bundle.getString(KEY_TITLE);
        String body = bundle.getString(KEY_BODY);
        return title == null && body == null ? null : new Notification(title, body);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel source) {
            return new RemoteMessage(source.readBundle(RemoteMessage.class.getClassLoader()));
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    /** Builds a message as the FCM backend would hand it over (what a test sends). */
    public static class Builder {
        private final Bundle bundle = new Bundle();

        public Builder(String to) {
            bundle.putString("google.to", to);
        }

        public Builder addData(String key, String value) {
            bundle.putString(key, value);
            return this;
        }

        public Builder setData(Map<String, String> data) {
            for (Map.Entry<String, String> entry : data.entrySet()) bundle.putString(entry.getKey(), entry.getValue());
            return this;
        }

        public Builder setCollapseKey(String collapseKey) {
            bundle.putString(KEY_COLLAPSE, collapseKey);
            return this;
        }

        /** The notification part (FCM only sets it from a notification message). */
        public Builder setNotification(String title, String body) {
            if (title != null) bundle.putString(KEY_TITLE, title);
            if (body != null) bundle.putString(KEY_BODY, body);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(bundle);
        }
    }
}
