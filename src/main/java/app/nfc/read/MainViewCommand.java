/*
 * Moxy view command with no arguments whose id selects one MainView method to call, such as a
 * dialog or a loading screen; the same id gives the command name, and SkipStrategy keeps it out of
 * the queue replayed to views attached later.
 */
package app.nfc.read;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class MainViewCommand extends ViewCommand {
    /**
     * Ids 0 through 8 each name one method, with the name and the call matching; 3 gives
     * "showCardReadingLoading" and showCardReadingLoading().
     */
    public final int commandId;

    public MainViewCommand(int i) {
        super(commandName(i), SkipStrategy.class);
        this.commandId = i;
    }

    /**
     * Ids 1 to 8 are listed; 0 and any other value take the default name.
     */
    private static String commandName(int i) {
        switch (i) {
            case 1:
                return "hideNfcContainers";
            case 2:
                return "onSuccessRecordedTicket";
            case 3:
                return "showCardReadingLoading";
            case 4:
                return "showEnterCardNumberDialog";
            case 5:
                return "showRateAppDialog";
            case 6:
                return "showReadyToScan";
            case 7:
                return "showScanAnotherCardDialog";
            case 8:
                return "showWhyNeedTicketDialog";
            default:
                return "dismissJaldaTorDialog";
        }
    }

    /**
     * Ids 0 to 7 are listed; 8 and any other value reach the default and call
     * showWhyNeedTicketDialog.
     */
    public final void dispatchToView(MainView mainView) {
        switch (this.commandId) {
            case 0:
                mainView.dismissJaldaTorDialog();
                return;
            case 1:
                mainView.hideNfcContainers();
                return;
            case 2:
                mainView.onSuccessRecordedTicket();
                return;
            case 3:
                mainView.showCardReadingLoading();
                return;
            case 4:
                mainView.showEnterCardNumberDialog();
                return;
            case 5:
                mainView.showRateAppDialog();
                return;
            case 6:
                mainView.showReadyToScan();
                return;
            case 7:
                mainView.showScanAnotherCardDialog();
                return;
            default:
                mainView.showWhyNeedTicketDialog();
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        // A non-null view that is not a MainView makes this cast throw ClassCastException.
        dispatchToView((MainView) mvpView);
    }
}
