/*
 * Forwards three flags to MainView.showNfcDisabled in constructor order: nfcEnabled, reading,
 * recording. Under SkipStrategy, a view that attaches later never receives it.
 */
package app.nfc.read;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class ShowNfcDisabledCommand extends ViewCommand<MainView> {
    public final boolean nfcEnabled;
    public final boolean reading;
    public final boolean recording;

    public ShowNfcDisabledCommand(boolean z, boolean z2, boolean z3) {
        super("showNfcDisabled", SkipStrategy.class);
        this.nfcEnabled = z;
        this.reading = z2;
        this.recording = z3;
    }

    @Override
    public final void apply(MainView mainView) {
        mainView.showNfcDisabled(this.nfcEnabled, this.reading, this.recording);
    }
}
