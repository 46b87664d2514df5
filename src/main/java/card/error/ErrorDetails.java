/*
 * Immutable value holder for a card error report: the error type, session id, card serial, phone
 * and a trace list. The constructor rejects null for all five arguments, and the getters return
 * the stored references. equals, hashCode and toString all cover the same five fields, so two
 * reports built from equal values compare and hash alike.
 */
package card.error;

import base.ViewCommandBase;

import runtime.Intrinsics;

import java.util.List;

import ru.pelralin.troika.core.schemas.enums.CardError;

public final class ErrorDetails extends ViewCommandBase implements CardErrorReport {

    public final CardError errorType;

    public final String sessionId;

    public final String cardSerial;

    public final String phone;

    /**
     * Stored by reference exactly as received, and getErrorTrace hands back this same object, so
     * changing the list's contents also changes what equals and hashCode report.
     */
    public final List errorTrace;

    public ErrorDetails(final CardError errorType, final String sessionId, final String cardSerial, final String phone, final List errorTrace) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(cardSerial, "cardSerial");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(errorTrace, "errorTrace");
        this.errorType = errorType;
        this.sessionId = sessionId;
        this.cardSerial = cardSerial;
        this.phone = phone;
        this.errorTrace = errorTrace;
    }



    @Override 
    public final String getPhone() {
        return this.phone;
    }

    @Override 
    public final CardError getErrorType() {
        return this.errorType;
    }

    @Override 
    public final List getErrorTrace() {
        return this.errorTrace;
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

        if (!(other instanceof ErrorDetails)) return false;

        final ErrorDetails errorDetails = (ErrorDetails) other;

        // errorType is compared by reference with !=, while the remaining fields are compared by
        // value through areEqual, stopping at the first mismatch.
        if (this.errorType != errorDetails.errorType) return false;
        if (!Intrinsics.areEqual(this.sessionId, errorDetails.sessionId)) return false;
        if (!Intrinsics.areEqual(this.cardSerial, errorDetails.cardSerial)) return false;
        if (!Intrinsics.areEqual(this.phone, errorDetails.phone)) return false;
        if (!Intrinsics.areEqual(this.errorTrace, errorDetails.errorTrace)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals checks, starting from errorType, so equal
        // reports give equal hash codes.
        return this.errorTrace.hashCode() + androidx.compose.ui.focus.b_2.d(this.phone, androidx.compose.ui.focus.b_2.d(this.cardSerial, androidx.compose.ui.focus.b_2.d(this.sessionId, this.errorType.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text begins with the literal prefix Base( and lists every field as name=value,
        // separated by commas.
        return new StringBuilder().append("Base(").append("errorType=").append(this.errorType).append(", ").append("sessionId=").append(this.sessionId).append(", ").append("cardSerial=").append(this.cardSerial).append(", ").append("phone=").append(this.phone).append(", ").append("errorTrace=").append(this.errorTrace).append(")").toString();
    }
}
