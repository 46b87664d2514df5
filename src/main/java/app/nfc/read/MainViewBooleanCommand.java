/*
 * Moxy view command that carries one boolean and an id choosing which show or enable method of
 * MainView receives it. The id gives both the command name passed to ViewCommand and the method
 * called when Moxy applies the command. SkipStrategy keeps the command out of the queue replayed
 * to views that attach later.
 */
package app.nfc.read;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class MainViewBooleanCommand extends ViewCommand {
    /**
     * Ids 0 through 17 each select one MainView method, and for each of them the name and the call
     * match; for example 6 gives "showLoading" and showLoading(visible).
     */
    public final int commandId;
    /**
     * Passed unchanged to the chosen method as its show or enable flag.
     */
    public final boolean visible;

    public MainViewBooleanCommand(boolean z, int i) {
        // The name must be known before super runs, so it comes from a static helper rather than
        // from the field.
        super(commandName(i), SkipStrategy.class);
        this.commandId = i;
        this.visible = z;
    }

    /**
     * Ids 1 to 17 map to their method names; 0 and any other value fall to the default name.
     */
    private static String commandName(int i) {
        switch (i) {
            case 1:
                return "showBottomNavigation";
            case 2:
                return "showCenterContentContainer";
            case 3:
                return "showDotsIndicatorRecordedTickets";
            case 4:
                return "showEnterCardNumberNfcStates";
            case 5:
                return "showErrorReadContainer";
            case 6:
                return "showLoading";
            case 7:
                return "showLocationNotificationContent";
            case 8:
                return "showNoRecordedTickets";
            case 9:
                return "showNotAvailableNfc";
            case 10:
                return "showPurchasedTickets";
            case 11:
                return "showPurchasedTicketsEmptyContainer";
            case 12:
                return "showReadCardContainer";
            case 13:
                return "showRecordedTickets";
            case 14:
                return "showScanCardDate";
            case 15:
                return "showStatusPurchasedTickets";
            case 16:
                return "showStatusRecordedTickets";
            case 17:
                return "showTopCardIcon";
            default:
                return "enableWaveAnimation";
        }
    }

    /**
     * Ids 0 to 16 are matched one by one; 17 and any other value reach the default and call
     * showTopCardIcon.
     */
    public final void dispatchToView(MainView mainView) {
        int i = this.commandId;
        boolean z = this.visible;
        switch (i) {
            case 0:
                mainView.enableWaveAnimation(z);
                return;
            case 1:
                mainView.showBottomNavigation(z);
                return;
            case 2:
                mainView.showCenterContentContainer(z);
                return;
            case 3:
                mainView.showDotsIndicatorRecordedTickets(z);
                return;
            case 4:
                mainView.showEnterCardNumberNfcStates(z);
                return;
            case 5:
                mainView.showErrorReadContainer(z);
                return;
            case 6:
                mainView.showLoading(z);
                return;
            case 7:
                mainView.showLocationNotificationContent(z);
                return;
            case 8:
                mainView.showNoRecordedTickets(z);
                return;
            case 9:
                mainView.showNotAvailableNfc(z);
                return;
            case 10:
                mainView.showPurchasedTickets(z);
                return;
            case 11:
                mainView.showPurchasedTicketsEmptyContainer(z);
                return;
            case 12:
                mainView.showReadCardContainer(z);
                return;
            case 13:
                mainView.showRecordedTickets(z);
                return;
            case 14:
                mainView.showScanCardDate(z);
                return;
            case 15:
                mainView.showStatusPurchasedTickets(z);
                return;
            case 16:
                mainView.showStatusRecordedTickets(z);
                return;
            default:
                mainView.showTopCardIcon(z);
                return;
        }
    }

    @Override
    public final void apply(MvpView mvpView) {
        dispatchToView((MainView) mvpView);
    }
}
