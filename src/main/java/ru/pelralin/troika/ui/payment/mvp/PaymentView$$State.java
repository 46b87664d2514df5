package ru.pelralin.troika.ui.payment.mvp;

import app.payment.BooleanViewCommand;
import app.payment.ClearFocusCommand;
import app.payment.StringViewCommand;
import java.util.List;
import java.util.function.Consumer;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData;
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog;

/**
 * Hand-written stand-in for moxy-compiler's view state of PaymentView. The tree's command classes
 * (BooleanViewCommand, StringViewCommand, ClearFocusCommand) carry the calls they name; the adapter,
 * dialog, tariff and total-price calls use ValueCommand. Every command is SkipStrategy.
 */
public class PaymentView$$State extends MvpViewState<PaymentView> implements PaymentView {
    @Override
    public void enableCardScan(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 0));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.enableCardScan(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void setCheckedSendCheckToEmailCheckBox(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 1));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.setCheckedSendCheckToEmailCheckBox(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showButtonPay(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 2));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showButtonPay(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showContent(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 3));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showContent(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showEmailInput(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 4));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showEmailInput(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showHintEnterCardOrScanCards(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 5));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showHintEnterCardOrScanCards(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showLoading(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 6));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showLoading(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showPriceSection(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 7));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showPriceSection(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showScanLoading(boolean value) {
        ViewCommand<PaymentView> command = new Command(new BooleanViewCommand(value, 8));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showScanLoading(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void fillCardNumber(String value) {
        ViewCommand<PaymentView> command = new Command(new StringViewCommand(value, 0));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.fillCardNumber(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void setEmailEditText(String value) {
        ViewCommand<PaymentView> command = new Command(new StringViewCommand(value, 1));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.setEmailEditText(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void setPrice(String value) {
        ViewCommand<PaymentView> command = new Command(new StringViewCommand(value, 2));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.setPrice(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showToast(String value) {
        ViewCommand<PaymentView> command = new Command(new StringViewCommand(value, 3));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showToast(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void clearFocusCardNumberInput() {
        ViewCommand<PaymentView> command = new Command(new ClearFocusCommand(0));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.clearFocusCardNumberInput();
        viewCommands.afterApply(command);
    }
    @Override
    public void clearSelectedPriceRadioGroup() {
        ViewCommand<PaymentView> command = new Command(new ClearFocusCommand(1));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.clearSelectedPriceRadioGroup();
        viewCommands.afterApply(command);
    }
    @Override
    public void setAutoCompleteAdapter(List<CardTariffData> value) {
        ViewCommand<PaymentView> command = new ValueCommand<>("setAutoCompleteAdapter", view -> view.setAutoCompleteAdapter(value));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.setAutoCompleteAdapter(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showReadCardDialog(ReadCardDialog value) {
        ViewCommand<PaymentView> command = new ValueCommand<>("showReadCardDialog", view -> view.showReadCardDialog(value));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showReadCardDialog(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showSelectedTariff(CardTariffData value) {
        ViewCommand<PaymentView> command = new ValueCommand<>("showSelectedTariff", view -> view.showSelectedTariff(value));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showSelectedTariff(value);
        viewCommands.afterApply(command);
    }
    @Override
    public void showTotalPrice(String price, boolean isVisible) {
        ViewCommand<PaymentView> command = new ValueCommand<>("showTotalPrice", view -> view.showTotalPrice(price, isVisible));
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (PaymentView view : views) view.showTotalPrice(price, isVisible);
        viewCommands.afterApply(command);
    }

    /** Wraps the tree's untyped command classes, keeping their tag and strategy. */
    static final class Command extends ViewCommand<PaymentView> {
        private final ViewCommand inner;

        Command(ViewCommand inner) {
            super(inner.getTag(), SkipStrategy.class);
            this.inner = inner;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void apply(PaymentView view) {
            inner.apply(view);
        }
    }

    static final class ValueCommand<V> extends ViewCommand<PaymentView> {
        private final Consumer<PaymentView> call;

        ValueCommand(String tag, Consumer<PaymentView> call) {
            super(tag, SkipStrategy.class);
            this.call = call;
        }

        @Override
        public void apply(PaymentView view) {
            call.accept(view);
        }
    }
}
