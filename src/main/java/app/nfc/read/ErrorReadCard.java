/*
 * Error message carrier for a card that could not be recognized: it returns its detail text and a
 * fixed string resource, and equality and hash depend only on that text.
 */
package app.nfc.read;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class ErrorReadCard implements MessageProvider {
    public final String detailsErrorMessage;
    /**
     * Every instance shares this resource id, so getCode gives the same value whatever the detail
     * text is.
     */
    public final int messageRes = R.string.error_recognize_card;

    public ErrorReadCard(String str) {
        // A null detail text throws here, which keeps hashCode free of null.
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
        if (!(obj instanceof ErrorReadCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.detailsErrorMessage, ((ErrorReadCard) obj).detailsErrorMessage);
    }

    @Override
    public final int hashCode() {
        return this.detailsErrorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ErrorReadCard(detailsErrorMessage=").append(this.detailsErrorMessage).append(")").toString();
    }
}
