/*
 * Value object holding a message's string data map and optional notification body, title and
 * collapse key, with field-by-field equality, a matching hash and a readable toString. The
 * constructor takes an androidx ArrayMap, but the field is typed as Map, and the reference is
 * stored as given.
 */
package app.messaging;

import androidx.collection.ArrayMap;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RemoteMessageWrapper {
    /**
     * hashCode calls data.hashCode() directly, so a null map makes hashCode throw
     * NullPointerException, while equals and toString accept it.
     */
    public final Map<String, String> data;

    public final String notificationBody;

    public final String notificationTitle;

    public final String messageCollapseKey;

    public RemoteMessageWrapper(ArrayMap<String, String> data, String notificationBody, String notificationTitle, String messageCollapseKey) {
        this.data = data;
        this.notificationBody = notificationBody;
        this.notificationTitle = notificationTitle;
        this.messageCollapseKey = messageCollapseKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteMessageWrapper)) {
            return false;
        }
        RemoteMessageWrapper remoteMessageWrapper = (RemoteMessageWrapper) obj;
        // Compares data, body, title and collapse key in that order with Intrinsics.areEqual,
        // which treats two nulls as equal; the first difference returns false.
        if (!Intrinsics.areEqual(this.data, remoteMessageWrapper.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationBody, remoteMessageWrapper.notificationBody)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationTitle, remoteMessageWrapper.notificationTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageCollapseKey, remoteMessageWrapper.messageCollapseKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the four fields in which null strings count as 0; for example,
        // an empty map (hash 0) with all three strings null gives 0.
        int dataHash = this.data.hashCode() * 31;
        String body = this.notificationBody;
        int bodyHash = (dataHash + (body == null ? 0 : body.hashCode())) * 31;
        String title = this.notificationTitle;
        int titleHash = (bodyHash + (title == null ? 0 : title.hashCode())) * 31;
        String collapseKey = this.messageCollapseKey;
        return titleHash + (collapseKey == null ? 0 : collapseKey.hashCode());
    }

    @Override
    public final String toString() {
        return "RemoteMessageWrapper(data=" + this.data + ", notificationBody=" + this.notificationBody
                + ", notificationTitle=" + this.notificationTitle
                + ", messageCollapseKey=" + this.messageCollapseKey + ")";
    }
}
