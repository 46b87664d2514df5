/*
 * Value holder for a session id, card serial and phone, with equals, hashCode and toString built
 * over those three fields. Only phone is checked for null in the constructor; sessionId and
 * cardSerial are stored exactly as given and may be null.
 */
package card.error;

import base.ViewCommandBase;

import runtime.Intrinsics;

public final class SessionInfo extends ViewCommandBase {

    public final String sessionId;

    public final String cardSerial;

    public final String phone;

    /**
     * A null sessionId or cardSerial passes through unchecked, which is why hashCode maps a null
     * sessionId to 0.
     */
    public SessionInfo(final String sessionId, final String cardSerial, final String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.sessionId = sessionId;
        this.cardSerial = cardSerial;
        this.phone = phone;
    }



    @Override 
    public final String getPhone() {
        return this.phone;
    }

    @Override 
    public final String getCardSerial() {
        return this.cardSerial;
    }

    @Override 
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof SessionInfo)) return false;

        final SessionInfo sessionInfo = (SessionInfo) other;

        // All three fields are compared by value through areEqual, in declaration order, stopping
        // at the first mismatch.
        if (!Intrinsics.areEqual(this.sessionId, sessionInfo.sessionId)) return false;
        if (!Intrinsics.areEqual(this.cardSerial, sessionInfo.cardSerial)) return false;
        if (!Intrinsics.areEqual(this.phone, sessionInfo.phone)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return this.phone.hashCode() + androidx.compose.ui.focus.b_2.d(this.cardSerial, (this.sessionId == null ? 0 : this.sessionId.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        // Uses the same name=value layout as ErrorDetails, under the same Base( prefix.
        return new StringBuilder().append("Base(").append("sessionId=").append(this.sessionId).append(", ").append("cardSerial=").append(this.cardSerial).append(", ").append("phone=").append(this.phone).append(")").toString();
    }
}
