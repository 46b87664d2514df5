/*
 * Carries a ReadCardScene, a CardOperation and a recording flag to MainView.nextReadCardState as a
 * Moxy command. Under SkipStrategy it reaches only views attached when it is issued and is not
 * kept for views that attach later.
 */
package app.nfc.read;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import app.main.ReadCardScene;
import app.nfc.read.CardOperation;
import ru.pelralin.troika.ui.main.mvp.MainView;

public final class NextReadCardStateCommand extends ViewCommand<MainView> {
    public final ReadCardScene readMode;
    public final CardOperation cardState;
    public final boolean isRecording;

    public NextReadCardStateCommand(ReadCardScene readCardScene, CardOperation cardOperation, boolean z) {
        super("nextReadCardState", SkipStrategy.class);
        this.readMode = readCardScene;
        this.cardState = cardOperation;
        this.isRecording = z;
    }

    @Override
    public final void apply(MainView mainView) {
        mainView.nextReadCardState(this.readMode, this.cardState, this.isRecording);
    }
}
