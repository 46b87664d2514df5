package ru.pelralin.troika.ui.orderProcessed.mvp;

import app.orderprocessed.OrderDataCommand;
import app.orderprocessed.OrderUrlCommand;
import app.orderprocessed.VisibilityCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import ui.orderprocessed.adapters.InvoiceAdapter;
import ui.orderprocessed.adapters.OrderItemsAdapter;

/** Hand-written stand-in for moxy-compiler's view state of OrderProcessedView; the tree's command classes carry their methods. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class OrderProcessedView$$State extends MvpViewState<OrderProcessedView> implements OrderProcessedView {
    @Override
    public void setDeliveryData(String type, String address) {
        ViewCommand command = new OrderDataCommand(type, address, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.setDeliveryData(type, address);
        viewCommands.afterApply(command);
    }

    @Override
    public void setOrganizationData(String name, String vatNumber) {
        ViewCommand command = new OrderDataCommand(name, vatNumber, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.setOrganizationData(name, vatNumber);
        viewCommands.afterApply(command);
    }

    @Override
    public void setPaymentData(String paidVia, String paidDate) {
        ViewCommand command = new OrderDataCommand(paidVia, paidDate, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.setPaymentData(paidVia, paidDate);
        viewCommands.afterApply(command);
    }

    @Override
    public void openOrderDownloadUrl(String url) {
        ViewCommand command = new OrderUrlCommand(url, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.openOrderDownloadUrl(url);
        viewCommands.afterApply(command);
    }

    @Override
    public void setTotalPrice(String total) {
        ViewCommand command = new OrderUrlCommand(total, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.setTotalPrice(total);
        viewCommands.afterApply(command);
    }

    @Override
    public void showContinueButton(boolean show) {
        ViewCommand command = new VisibilityCommand(show, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.showContinueButton(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showDeliveryContainer(boolean show) {
        ViewCommand command = new VisibilityCommand(show, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.showDeliveryContainer(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showDownloadButton(boolean show) {
        ViewCommand command = new VisibilityCommand(show, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.showDownloadButton(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        ViewCommand command = new VisibilityCommand(show, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.showLoading(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showOrderData(boolean show) {
        ViewCommand command = new VisibilityCommand(show, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.showOrderData(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void setNoDocumentVisible(boolean visible) {
        ViewCommand command = new SetNoDocumentVisibleCommand(visible);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.setNoDocumentVisible(visible);
        viewCommands.afterApply(command);
    }

    @Override
    public void attachInvoiceOrderItemsAdapter(InvoiceAdapter adapter) {
        ViewCommand command = new SetInvoicesAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.attachInvoiceOrderItemsAdapter(adapter);
        viewCommands.afterApply(command);
    }

    @Override
    public void attachCardsOrderItemsAdapter(OrderItemsAdapter adapter) {
        ViewCommand command = new SetOrderItemsAdapterCommand(adapter);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (OrderProcessedView view : views) view.attachCardsOrderItemsAdapter(adapter);
        viewCommands.afterApply(command);
    }

    public class SetNoDocumentVisibleCommand extends ViewCommand<OrderProcessedView> {
        public final boolean visible;
        SetNoDocumentVisibleCommand(boolean visible) { super("setNoDocumentVisible", AddToEndSingleStrategy.class); this.visible = visible; }
        @Override public void apply(OrderProcessedView view) { view.setNoDocumentVisible(visible); }
    }

    public class SetInvoicesAdapterCommand extends ViewCommand<OrderProcessedView> {
        public final InvoiceAdapter adapter;
        SetInvoicesAdapterCommand(InvoiceAdapter adapter) { super("attachInvoiceOrderItemsAdapter", AddToEndSingleStrategy.class); this.adapter = adapter; }
        @Override public void apply(OrderProcessedView view) { view.attachInvoiceOrderItemsAdapter(adapter); }
    }

    public class SetOrderItemsAdapterCommand extends ViewCommand<OrderProcessedView> {
        public final OrderItemsAdapter adapter;
        SetOrderItemsAdapterCommand(OrderItemsAdapter adapter) { super("attachCardsOrderItemsAdapter", AddToEndSingleStrategy.class); this.adapter = adapter; }
        @Override public void apply(OrderProcessedView view) { view.attachCardsOrderItemsAdapter(adapter); }
    }

}
