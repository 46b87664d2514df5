package app.nfc2;

import app.nfc.TagFailureListener;
import app.nfc.read.MessageProvider;

public final class NfcFailureHandler implements TagFailureListener {
    public final NfcCardReader state;

    public NfcFailureHandler(NfcCardReader nfcCardReader) {
        this.state = nfcCardReader;
    }

    @Override // app.nfc.TagFailureListener
    public final void handleFailure(MessageProvider messageProvider) {
        NfcCardReader nfcCardReader = this.state;
        String sb = androidx.compose.ui.focus.b_2.n(nfcCardReader.getTagName(), ".handleFailureCheckTag - ", messageProvider.getText());
        // The exception carries the localized text for the provider's resource code.
        Exception exc = new Exception(nfcCardReader.context.getString(messageProvider.getCode()));
        nfcCardReader.eventBus.log(sb, exc);
        nfcCardReader.callback.onTagError(messageProvider);
        // The busy flag is cleared last, so an exception from the log or the callback leaves it
        // set.
        nfcCardReader.isBusy = false;
    }
}
