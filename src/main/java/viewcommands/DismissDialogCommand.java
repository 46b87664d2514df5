/*
 * Moxy view command that carries no data and calls one of six screen methods, picked by the
 * constructor that built it. Every variant uses SkipStrategy and is tagged with the name of the
 * method it calls.
 */
package viewcommands;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.help.mvp.HelpView;
import ru.pelralin.troika.ui.notifications.mvp.NotificationsView;
import ru.pelralin.troika.ui.settings.mvp.SettingsView;
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorView;
import ru.pelralin.troika.ui.tariffs.mvp.TariffsView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

/**
 * Команда без аргументов; вызываемый метод экрана определяется выбранным конструктором
 */
public final class DismissDialogCommand extends ViewCommand {
    /**
     * Set only by the constructors: 0 openSupportChat, 1 refreshNotifications, 2 setTitle, 3
     * dismissDialog, 4 hideError, 5 showDialogSuccessInfoTransportTransferred.
     */
    public final int commandType;

    public DismissDialogCommand(ListSelectorCommandMarker arg) {
        super("dismissDialog", SkipStrategy.class);
        commandType = 3;
    }

    /**
     * Casts the view to the screen type that commandType expects, so applying the command to
     * another screen's view throws ClassCastException; code 5 goes to the default branch.
     */
    @Override
    public final void apply(MvpView view) {
        switch (commandType) {
            case 0:
                ((HelpView) view).openSupportChat();
                return;
            case 1:
                ((NotificationsView) view).refreshNotifications();
                return;
            case 2:
                ((SettingsView) view).setTitle();
                return;
            case 3:
                ((ListSelectorView) view).dismissDialog();
                return;
            case 4:
                ((TariffsView) view).hideError();
                return;
            default:
                ((TerminalListView) view).showDialogSuccessInfoTransportTransferred();
                return;
        }
    }

    public DismissDialogCommand(int arg) {
        super("refreshNotifications", SkipStrategy.class);
        commandType = 1;
    }

    /**
     * Overload choice follows the argument's static type: a TariffsCommandMarker held in an Object
     * variable lands here and yields setTitle, not hideError.
     */
    public DismissDialogCommand(Object arg) {
        super("setTitle", SkipStrategy.class);
        commandType = 2;
    }

    public DismissDialogCommand() {
        super("openSupportChat", SkipStrategy.class);
        commandType = 0;
    }

    public DismissDialogCommand(TariffsCommandMarker arg) {
        super("hideError", SkipStrategy.class);
        commandType = 4;
    }

    public DismissDialogCommand(TerminalListCommandMarker arg) {
        super("showDialogSuccessInfoTransportTransferred", SkipStrategy.class);
        commandType = 5;
    }
}
