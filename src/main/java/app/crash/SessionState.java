/*
 * Value class with eight final fields: version code and name, environment, session UUID, process
 * name, a CrashType status, a LogLevel and a background flag. The static copy builds a new
 * instance from an existing one, choosing field by field from a bitmask whether to keep each
 * value. equals, hashCode and toString each cover all eight fields.
 */
package app.crash;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import app.tracer.LogLevel;

public final class SessionState {
    public final long versionCode;

    @NonNull
    public final String versionName;
    public final String environment;

    @NonNull
    public final String sessionUuid;
    public final String processName;

    @NonNull
    public final CrashType status;
    public final LogLevel maxLogLevel;
    public final boolean isInBackground;

    public SessionState(
        final long versionCode,
        @NonNull final String versionName,
        @Nullable final String environment,
        @NonNull final String sessionUuid,
        @Nullable final String processName,
        @NonNull final CrashType status,
        @Nullable final LogLevel maxLogLevel,
        final boolean isInBackground
    ) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.environment = environment;
        this.sessionUuid = sessionUuid;
        this.processName = processName;
        this.status = status;
        this.maxLogLevel = maxLogLevel;
        this.isInBackground = isInBackground;
    }

    /**
     * Each bit of i decides whether one field keeps the source value. Bits 0x1 to 0x10 keep
     * versionCode, versionName, environment, sessionUuid and processName; when clear, that field
     * becomes 0 or null. Bits 0x20, 0x40 and 0x80 keep status, maxLogLevel and isInBackground;
     * when clear, the matching argument is used. Example: i = 0x1F copies the first five fields
     * and takes the last three from the arguments, while i = 0xFF ignores the arguments and copies
     * everything. Bits above 0x80 have no effect.
     */
    public static SessionState copy(final SessionState sessionState, final CrashType status, final LogLevel maxLogLevel, final boolean isInBackground, final int i) {
        final long versionCode = ((i & 1) != 0) ? sessionState.versionCode : 0;
        @NonNull
        final String versionName;
        if ((i & 2) != 0) {
            versionName = sessionState.versionName;
        } else {
            versionName = null;
        }
        @Nullable final String environment = ((i & 4) != 0) ? sessionState.environment : null;
        @NonNull
        final String sessionUuid;
        if ((i & 8) != 0) {
            sessionUuid = sessionState.sessionUuid;
        } else {
            sessionUuid = null;
        }
        @Nullable final String processName = ((i & 0x10) != 0) ? sessionState.processName : null;
        final CrashType crashStatus = ((i & 0x20) != 0) ? sessionState.status : status;
        final LogLevel logLevel = ((i & 0x40) != 0) ? sessionState.maxLogLevel : maxLogLevel;
        final boolean isBg = ((i & 0x80) != 0) ? sessionState.isInBackground : isInBackground;

        final SessionState newSessionState = new SessionState(versionCode, versionName, environment, sessionUuid, processName, crashStatus, logLevel, isBg);
        return newSessionState;
    }

    /**
     * Compares all eight fields. status is compared by reference, which is enough for enum
     * constants. The string and LogLevel fields go through Objects.equals, so two nulls match.
     */
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionState)) {
            return false;
        }
        final SessionState sessionState = (SessionState) o;
        if (versionCode != sessionState.versionCode) {
            return false;
        }
        if (!Objects.equals(versionName, sessionState.versionName)) {
            return false;
        }
        if (!Objects.equals(environment, sessionState.environment)) {
            return false;
        }
        if (!Objects.equals(sessionUuid, sessionState.sessionUuid)) {
            return false;
        }
        if (!Objects.equals(processName, sessionState.processName)) {
            return false;
        }
        if (status != sessionState.status) {
            return false;
        }
        if (!Objects.equals(maxLogLevel, sessionState.maxLogLevel)) {
            return false;
        }
        return isInBackground == sessionState.isInBackground;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. versionName and sessionUuid
        // are hashed without a null check, while environment, processName and maxLogLevel add 0
        // when null.
        int hashCode = ((Long.hashCode(versionCode) * 31) + versionName.hashCode()) * 31;
        final String str = environment;
        int hashCode2 = (hashCode + ((str == null) ? 0 : str.hashCode())) * 31;
        hashCode2 = (hashCode2 + sessionUuid.hashCode()) * 31;
        final String str2 = processName;
        hashCode2 = (hashCode2 + ((str2 == null) ? 0 : str2.hashCode())) * 31;
        int hashCode3 = (status.hashCode() + hashCode2) * 31;
        final LogLevel logLevel = maxLogLevel;
        // maxLogLevel contributes the hash of its label rather than its own, and the background
        // flag adds 1 or 0 after the final multiply.
        hashCode = ((hashCode3 + ((logLevel == null) ? 0 : logLevel.label.hashCode())) * 31 + (isInBackground ? 1 : 0));
        return hashCode;
    }

    public String toString() {
        // Gives, for example, SessionState(versionCode=1, versionName=..., ...,
        // isInBackground=false), with null fields printed as null.
        StringBuilder builder = new StringBuilder("SessionState(versionCode=").append(versionCode).append(", versionName=").append(versionName).append(", environment=").append(environment).append(", sessionUuid=").append(sessionUuid).append(", processName=").append(processName).append(", status=").append(status).append(", maxLogLevel=").append(maxLogLevel).append(", isInBackground=");
        return builder.append(isInBackground).append(')').toString();
    }
}
