/*
 * Handles a failed tag check for an NFC card reader: it logs the failure, tells the reader's
 * callback and clears the busy flag.
 */
package app.nfc2;

import app.nfc.read.MessageProvider;

public final class NfcFailureHandler {
    public final NfcCardReader state;

    public NfcFailureHandler(NfcCardReader nfcCardReader) {
        this.state = nfcCardReader;
    }

    public final void handleFailure(MessageProvider messageProvider) {
        NfcCardReader nfcCardReader = this.state;
        String sb = nfcCardReader.getTagName() + ".handleFailureCheckTag - " + messageProvider.getText();
        // The exception carries the localized string for the provider's code, while the log text
        // carries the detail text.
        Exception exc = new Exception(nfcCardReader.getContext().getString(messageProvider.getCode()));
        NfcCardReaderKt.logStep(sb, exc);
        nfcCardReader.getCallback().onTagError(messageProvider);
        nfcCardReader.setBusy(false);
    }
}
