/*
 * Moxy view command that carries one boolean to one of sixteen OrdersView setters, picked by an
 * integer type. The constructor turns the type into the command's tag name and registers
 * SkipStrategy, so the command reaches only views attached when it is issued and is not kept for
 * replay to views attached later. apply then calls the setter that the same type selects.
 */
package orders;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.orders.mvp.OrdersView;

public final class BooleanOrdersCommand extends ViewCommand<OrdersView> {
    /**
     * Index of the OrdersView method to call, from 0 to 15; the constructor and apply must stay in
     * step for every index.
     */
    public final int type;
    /**
     * Passed unchanged to whichever method type selects; not every target is about visibility,
     * e.g. index 1 goes to setEnableScanCardButton.
     */
    public final boolean isVisibility;

    public BooleanOrdersCommand(boolean z, int i) {
        // Each index picks the name of the method that apply's case for that index calls, e.g. 11
        // yields the tag showLoading and apply calls showLoading; 0 falls through every test to
        // enableCardScan.
        super(i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? "enableCardScan" : "updateAvailableSearchCards" : "showTopUpCardsContainer" : "showSearchCardContainer" : "showZenvaVan" : "showLoading" : "showInputAmountContainer" : "showHintEnterCardOrScanCards" : "showDeleteAllCards" : "showCardsSearchList" : "showCardsList" : "showCardListCountTitle" : "showButtonSearchCards" : "showButtonHideSearchCards" : "setHintCardNumberEditText" : "setEnableScanCardButton", SkipStrategy.class);
        this.type = i;
        this.isVisibility = z;
    }

    @Override
    public void apply(OrdersView ordersView) {
        switch (this.type) {
            case 0:
                ordersView.enableCardScan(this.isVisibility);
                return;
            case 1:
                ordersView.setEnableScanCardButton(this.isVisibility);
                return;
            case 2:
                ordersView.setHintCardNumberEditText(this.isVisibility);
                return;
            case 3:
                ordersView.showButtonHideSearchCards(this.isVisibility);
                return;
            case 4:
                ordersView.showButtonSearchCards(this.isVisibility);
                return;
            case 5:
                ordersView.showCardListCountTitle(this.isVisibility);
                return;
            case 6:
                ordersView.showCardsList(this.isVisibility);
                return;
            case 7:
                ordersView.showCardsSearchList(this.isVisibility);
                return;
            case 8:
                ordersView.showDeleteAllCards(this.isVisibility);
                return;
            case 9:
                ordersView.showHintEnterCardOrScanCards(this.isVisibility);
                return;
            case 10:
                ordersView.showInputAmountContainer(this.isVisibility);
                return;
            case 11:
                ordersView.showLoading(this.isVisibility);
                return;
            case 12:
                ordersView.showZenvaVan(this.isVisibility);
                return;
            case 13:
                ordersView.showSearchCardContainer(this.isVisibility);
                return;
            case 14:
                ordersView.showTopUpCardsContainer(this.isVisibility);
                return;
            // Index 15 lands here, matching the tag updateAvailableSearchCards set for 15.
            default:
                ordersView.updateAvailableSearchCards(this.isVisibility);
                return;
        }
    }
}
