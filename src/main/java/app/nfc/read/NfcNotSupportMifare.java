/*
 * Error message carrier for a device whose NFC cannot handle MIFARE cards: it returns its detail
 * text and a fixed string resource.
 */
package app.nfc.read;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.R;

public final class NfcNotSupportMifare implements MessageProvider {
    public final String detailsErrorMessage;
    /**
     * Fixed for all instances, so two instances compare equal whenever their detail texts match.
     */
    public final int messageRes = R.string.nfc_not_support_mifare;

    public NfcNotSupportMifare(String str) {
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
        if (!(obj instanceof NfcNotSupportMifare)) {
            return false;
        }
        // Intrinsics.areEqual compares the two texts with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.detailsErrorMessage, ((NfcNotSupportMifare) obj).detailsErrorMessage);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the detail text alone, matching equals.
        return this.detailsErrorMessage.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("NfcNotSupportMifare(detailsErrorMessage=").append(this.detailsErrorMessage).append(")").toString();
    }
}
