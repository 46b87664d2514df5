package ru.pelralin.troika.ui.main.mvp;

import android.text.SpannableString;
import java.util.List;
import app.activity.AdapterViewCommand;
import app.card.callback.CardAvailableCallback;
import app.dialog.DefaultDialogData;
import app.main.ReadCardScene;
import app.nfc.read.CardOperation;
import app.nfc.read.DataViewCommand;
import app.nfc.read.MainViewBooleanCommand;
import app.nfc.read.MainViewCommand;
import app.nfc.read.NextReadCardStateCommand;
import app.nfc.read.ShowErrorCommand;
import app.nfc.read.ShowNfcDisabledCommand;
import app.nfc.read.StringViewCommand;
import app.nfc.read.TicketStatusCommand;
import app.nfc.read.TicketsAdapterCommand;
import app.tariff.TariffDetails;
import app.ticket.TicketDialogData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import ru.pelralin.troika.core.schemas.models.CardAvailableService;
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog;
import viewcommands.HelpPageCommand;

/**
 * The view state Moxy's processor would generate for {@link MainView} (written by hand: the build runs no
 * annotation processing), on the tree's command classes: each call is recorded as its command (tag = method name),
 * then passed to every attached view.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MainView$$State extends MvpViewState<MainView> implements MainView {

    @Override
    public void dismissJaldaTorDialog() {
        ViewCommand command = new MainViewCommand(0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.dismissJaldaTorDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void hideNfcContainers() {
        ViewCommand command = new MainViewCommand(1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.hideNfcContainers();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onSuccessRecordedTicket() {
        ViewCommand command = new MainViewCommand(2);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.onSuccessRecordedTicket();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCardReadingLoading() {
        ViewCommand command = new MainViewCommand(3);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showCardReadingLoading();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEnterCardNumberDialog() {
        ViewCommand command = new MainViewCommand(4);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showEnterCardNumberDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRateAppDialog() {
        ViewCommand command = new MainViewCommand(5);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showRateAppDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showReadyToScan() {
        ViewCommand command = new MainViewCommand(6);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showReadyToScan();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showScanAnotherCardDialog() {
        ViewCommand command = new MainViewCommand(7);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showScanAnotherCardDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showWhyNeedTicketDialog() {
        ViewCommand command = new MainViewCommand(8);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showWhyNeedTicketDialog();
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void enableWaveAnimation(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.enableWaveAnimation(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showBottomNavigation(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showBottomNavigation(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showCenterContentContainer(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showCenterContentContainer(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDotsIndicatorRecordedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showDotsIndicatorRecordedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showEnterCardNumberNfcStates(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showEnterCardNumberNfcStates(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorReadContainer(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 5);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showErrorReadContainer(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 6);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showLoading(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showLocationNotificationContent(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 7);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showLocationNotificationContent(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNoRecordedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 8);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showNoRecordedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNotAvailableNfc(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 9);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showNotAvailableNfc(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPurchasedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 10);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showPurchasedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showPurchasedTicketsEmptyContainer(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 11);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showPurchasedTicketsEmptyContainer(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showReadCardContainer(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 12);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showReadCardContainer(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRecordedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 13);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showRecordedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showScanCardDate(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 14);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showScanCardDate(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStatusPurchasedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 15);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showStatusPurchasedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showStatusRecordedTickets(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 16);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showStatusRecordedTickets(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTopCardIcon(boolean show) {
        ViewCommand command = new MainViewBooleanCommand(show, 17);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showTopCardIcon(show);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onErrorMessageRecordedTicket(String value) {
        ViewCommand command = new StringViewCommand(value, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.onErrorMessageRecordedTicket(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setCardNumber(String value) {
        ViewCommand command = new StringViewCommand(value, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.setCardNumber(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setRegion(String value) {
        ViewCommand command = new StringViewCommand(value, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.setRegion(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setScanCardDate(String value) {
        ViewCommand command = new StringViewCommand(value, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.setScanCardDate(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showSnackBarAlert(String value) {
        ViewCommand command = new StringViewCommand(value, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showSnackBarAlert(value);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStatusPurchasedTickets(SpannableString status) {
        ViewCommand command = new TicketStatusCommand(status, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.setStatusPurchasedTickets(status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void setStatusRecordedTickets(SpannableString status) {
        ViewCommand command = new TicketStatusCommand(status, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.setStatusRecordedTickets(status);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updatePurchasedTicketsAdapterItems(List<?> items) {
        ViewCommand command = new TicketsAdapterCommand(items, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.updatePurchasedTicketsAdapterItems(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateRecordedTicketsAdapter(List<?> items) {
        ViewCommand command = new TicketsAdapterCommand(items, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.updateRecordedTicketsAdapter(items);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showError(String message, String buttonText, Function0<Unit> retry) {
        ViewCommand command = new ShowErrorCommand(message, buttonText, retry);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showError(message, buttonText, retry);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showNfcDisabled(boolean nfcSupported, boolean nfcEnabled, boolean mifareSupported) {
        ViewCommand command = new ShowNfcDisabledCommand(nfcSupported, nfcEnabled, mifareSupported);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showNfcDisabled(nfcSupported, nfcEnabled, mifareSupported);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void nextReadCardState(ReadCardScene scene, CardOperation operation, boolean withDelay) {
        ViewCommand command = new NextReadCardStateCommand(scene, operation, withDelay);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.nextReadCardState(scene, operation, withDelay);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showJaldaTorDialog(TicketDialogData data, CardAvailableCallback callback) {
        ViewCommand command = new DataViewCommand(data, callback);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showJaldaTorDialog(data, callback);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void onErrorExceptionRecordedTicket(Throwable error) {
        ViewCommand command = new AdapterViewCommand(error);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.onErrorExceptionRecordedTicket(error);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showDefaultDialog(DefaultDialogData data) {
        ViewCommand command = new AdapterViewCommand(data);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showDefaultDialog(data);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showRegionSelectorDialog(ListSelectorBottomDialog dialog) {
        ViewCommand command = new AdapterViewCommand(dialog);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showRegionSelectorDialog(dialog);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showReturnTicketDialog(CardAvailableService service) {
        ViewCommand command = new AdapterViewCommand(service);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showReturnTicketDialog(service);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void showTariffDetails(TariffDetails details) {
        ViewCommand command = new AdapterViewCommand(details);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.showTariffDetails(details);
        }
        viewCommands.afterApply(command);
    }

    @Override
    public void updateNotificationsCount(int count) {
        ViewCommand command = new HelpPageCommand(count, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (MainView view : views) {
            view.updateNotificationsCount(count);
        }
        viewCommands.afterApply(command);
    }
}
