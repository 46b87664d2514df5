/*
 * Error message carrier for a card that is not supported: it returns its detail text and a fixed
 * string resource, and two instances are equal when their detail texts match.
 */
package app.nfc.read;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class CardNotSupported implements MessageProvider {
    public final String detailsErrorMessage;
    /**
     * Every instance has the same resource id, so it takes no part in equals, hashCode or
     * toString.
     */
    public final int messageRes = R.string.card_not_supported;

    public CardNotSupported(String str) {
        // A null detail text is rejected with an exception naming detailsErrorMessage.
        Intrinsics.checkNotNullParameter(str, "detailsErrorMessage");
        this.detailsErrorMessage = str;
    }

    @Override // app.nfc.read.MessageProvider
    public final String getText() {
        return this.detailsErrorMessage;
    }

    @Override // app.nfc.read.MessageProvider
    public final int getCode() {
        return this.messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardNotSupported)) {
            return false;
        }
        return Intrinsics.areEqual(this.detailsErrorMessage, ((CardNotSupported) obj).detailsErrorMessage);
    }

    @Override
    public final int hashCode() {
        return this.detailsErrorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CardNotSupported(detailsErrorMessage=").append(this.detailsErrorMessage).append(")").toString();
    }
}
