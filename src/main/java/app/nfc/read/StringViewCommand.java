/*
 * Routes one string to one of five MainView methods chosen by commandType. The command tag is
 * derived from the same number.
 */
package app.nfc.read;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.main.mvp.MainView;

public final class StringViewCommand extends ViewCommand<MainView> {
    public final int commandType;
    public final String message;

    public StringViewCommand(String str, int i) {
        super(getCommandName(i), SkipStrategy.class);
        this.commandType = i;
        this.message = str;
    }

    private static String getCommandName(int i) {
        // Type 1 gives setCardNumber, 2 setRegion, 3 setScanCardDate, 4 showSnackBarAlert, and any
        // other value onErrorMessageRecordedTicket. For types 0 to 4 this agrees with applyTo; for
        // example, type 3 is tagged setScanCardDate and calls setScanCardDate.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "onErrorMessageRecordedTicket" : "showSnackBarAlert" : "setScanCardDate" : "setRegion" : "setCardNumber";
    }

    public final void applyTo(MainView mainView) {
        int i = this.commandType;
        String str = this.message;
        if (i == 0) {
            mainView.onErrorMessageRecordedTicket(str);
            return;
        }
        if (i == 1) {
            mainView.setCardNumber(str);
            return;
        }
        if (i == 2) {
            mainView.setRegion(str);
        } else if (i != 3) {
            mainView.showSnackBarAlert(str);
        } else {
            mainView.setScanCardDate(str);
        }
    }

    @Override
    public final void apply(MainView mainView) {
        applyTo(mainView);
    }
}
