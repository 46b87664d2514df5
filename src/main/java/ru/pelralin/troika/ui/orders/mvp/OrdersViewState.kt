/*
 * Moxy view state for OrdersView: the presenter calls it in place of the screen, and each override
 * records the call and forwards it. Every method builds a command holding its arguments and, for
 * the shared command classes, a number that singles out the method. It hands that command to
 * viewCommands.beforeApply, where the command's strategy decides what is kept for views that
 * attach later. It returns at once when no view is attached; otherwise it calls the same method on
 * each attached view and finishes with viewCommands.afterApply. All methods keep that order.
 */
package ru.pelralin.troika.ui.orders.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import app.cardtype.CardItemSelection
import app.orders.text.CardOrderType
import cardnumber.CardNumber
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import orders.BooleanOrdersCommand
import orders.CardNumberChipCommand
import orders.CheckGroupOrderTypeCommand
import orders.OrderRadioCommand
import orders.SetPriceCommand
import orders.SetTariffCommand
import zenvavan.CardNumberAdapter
import zenvavan.ZenvaVanAdapter
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog

/**
 * The class is open but every override is final, so a subclass can add members yet cannot change
 * how a call is recorded or forwarded.
 */
open class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {
    // AdapterViewCommand is a raw ViewCommand shared by many views; here it is applied to OrdersView.
    @Suppress("UNCHECKED_CAST")
    private fun ViewCommand<*>.typed(): ViewCommand<OrdersView> = this as ViewCommand<OrdersView>

    /**
     * Boolean index 4. Across this class BooleanOrdersCommand receives each number from 0 to 15
     * exactly once, so a new boolean method needs an unused number and its OrdersView entry kept
     * in step.
     */
    final override fun showButtonSearchCards(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 4).apply {
            viewCommands.beforeApply(this.typed())
            // apply is inline, so this return leaves the whole method: afterApply is skipped and
            // the command stays wherever beforeApply put it, ready for a view that attaches later
            // if its strategy kept it.
            if (hasNotView()) {
                return
            }
            // views holds every attached view, so one call may update several at once.
            for (view in views) {
                view.showButtonSearchCards(isVisible)
            }
            // Runs only after every view has handled the call; one-execution strategies remove the
            // command here so it is not replayed.
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * SetTariffCommand index 0; setTicket uses index 1 of the same class with a nullable tariff.
     */
    final override fun setSumRangeTariff(cardTariffData: CardTariffData) {
        SetTariffCommand(cardTariffData, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setSumRangeTariff(cardTariffData)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 14. The parameter is isEnabled here but isVisible in OrdersView; a named
     * argument must use the name from the type the call goes through.
     */
    final override fun showTopUpCardsContainer(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 14).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showTopUpCardsContainer(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 12; 11 belongs to showLoading, inherited from LoadingView.
     */
    final override fun showZenvaVan(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 12).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showZenvaVan(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * CardNumberChipCommand index 1, against 0 for addNewCardNumberChip further down.
     */
    final override fun deleteCardNumberChip(cardNumber: CardNumber) {
        CardNumberChipCommand(cardNumber, 1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.deleteCardNumberChip(cardNumber)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * CheckGroupOrderTypeCommand index 1; checkGroupOrderType uses 0.
     */
    final override fun setChecked(type: CardOrderType) {
        CheckGroupOrderTypeCommand(type, 1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setChecked(type)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 7; the flag, named isRefreshing here, is passed unchanged to
     * showCardsSearchList on each view.
     */
    final override fun showCardsSearchList(isRefreshing: Boolean) {
        BooleanOrdersCommand(isRefreshing, 7).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardsSearchList(isRefreshing)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Built from the adapter alone; the same one-argument form wraps attachZenvaVanAdapter,
     * showReadCardDialog and showSelectCardTypeDialog, so only the argument differs among those
     * four commands.
     */
    final override fun attachCardsNumberSearchAdapter(adapter: CardNumberAdapter) {
        AdapterViewCommand(adapter).apply {
            // Here the command is a raw AdapterViewCommand, and typed() is an unchecked cast
            // erased at run time, so no check happens at this point; any mismatch with OrdersView
            // shows only when the command is run on a view.
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.attachCardsNumberSearchAdapter(adapter)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 1, next to enableCardScan's 0.
     */
    final override fun setEnableScanCardButton(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setEnableScanCardButton(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Declared by LoadingView rather than OrdersView, yet still sent as BooleanOrdersCommand with
     * index 11.
     */
    final override fun showLoading(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 11).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showLoading(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 2; the flag forwarded is named isEnabled here and hasCards in OrdersView.
     */
    final override fun setHintCardNumberEditText(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 2).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setHintCardNumberEditText(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 0, the lowest of the group.
     */
    final override fun enableCardScan(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.enableCardScan(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * CheckGroupOrderTypeCommand index 0.
     */
    final override fun checkGroupOrderType(type: CardOrderType) {
        CheckGroupOrderTypeCommand(type, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.checkGroupOrderType(type)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 8.
     */
    final override fun showDeleteAllCards(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 8).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showDeleteAllCards(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 10.
     */
    final override fun showInputAmountContainer(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 10).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showInputAmountContainer(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * SetPriceCommand index 0; the string is forwarded unchanged, named message here and price in
     * OrdersView.
     */
    final override fun setPrice(message: String) {
        SetPriceCommand(message, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setPrice(message)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Same one-argument AdapterViewCommand form as attachCardsNumberSearchAdapter; only the
     * adapter object differs.
     */
    final override fun attachZenvaVanAdapter(adapter: ZenvaVanAdapter) {
        AdapterViewCommand(adapter).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.attachZenvaVanAdapter(adapter)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * OrderRadioCommand carries just a number, 3 here; the four no-argument methods use 0 to 3
     * once each.
     */
    final override fun hideKeyboard() {
        OrderRadioCommand(3).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.hideKeyboard()
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 13.
     */
    final override fun showSearchCardContainer(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 13).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showSearchCardContainer(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Unlike the other AdapterViewCommand uses, this one adds a 0 after the title, which selects
     * the constructor taking that second argument.
     */
    final override fun setCardListCountTitle(hint: SpannableString) {
        AdapterViewCommand(hint, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setCardListCountTitle(hint)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 9.
     */
    final override fun showHintEnterCardOrScanCards(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 9).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showHintEnterCardOrScanCards(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 5.
     */
    final override fun showCardListCountTitle(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 5).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardListCountTitle(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * The dialog instance itself is wrapped, so the command holds a reference to it for as long as
     * viewCommands keeps the command.
     */
    final override fun showReadCardDialog(dialog: ReadCardDialog) {
        AdapterViewCommand(dialog).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showReadCardDialog(dialog)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * CardNumberChipCommand index 0; the chip goes to every attached view, and duplicates are not
     * filtered at this level.
     */
    final override fun addNewCardNumberChip(cardNumber: CardNumber) {
        CardNumberChipCommand(cardNumber, 0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.addNewCardNumberChip(cardNumber)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * null is cast to Any? so overload resolution picks the constructor whose second parameter is
     * Any?, keeping this call apart from the title call with its 0.
     */
    final override fun deleteAllCardNumberChips(adapter: List<Any>) {
        AdapterViewCommand(adapter, null as Any?).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.deleteAllCardNumberChips(adapter)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * OrderRadioCommand index 2.
     */
    final override fun clearSelectedPriceRadioGroup() {
        OrderRadioCommand(2).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.clearSelectedPriceRadioGroup()
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 15, the highest in the group.
     */
    final override fun updateAvailableSearchCards(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 15).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.updateAvailableSearchCards(isEnabled)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * SetPriceCommand index 1, sharing the class with setPrice at 0.
     */
    final override fun setTotalValue(title: String) {
        SetPriceCommand(title, 1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setTotalValue(title)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 3.
     */
    final override fun showButtonHideSearchCards(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 3).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showButtonHideSearchCards(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * OrderRadioCommand index 1; addListenerRadioGroupOrderType below uses 0.
     */
    final override fun clearListenerRadioGroupOrderType() {
        OrderRadioCommand(1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.clearListenerRadioGroupOrderType()
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * OrderRadioCommand index 0.
     */
    final override fun addListenerRadioGroupOrderType() {
        OrderRadioCommand(0).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.addListenerRadioGroupOrderType()
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * SetTariffCommand index 1; a null tariff is forwarded to each view as is, with no default put
     * in its place.
     */
    final override fun setTicket(cardTariffData: CardTariffData?) {
        SetTariffCommand(cardTariffData, 1).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setTicket(cardTariffData)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Boolean index 6.
     */
    final override fun showCardsList(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 6).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardsList(isVisible)
            }
            viewCommands.afterApply(this.typed())
        }
    }

    /**
     * Wrapped like the adapter calls, with no number; the same selection object reaches every
     * attached view.
     */
    final override fun showSelectCardTypeDialog(cardTypes: CardItemSelection) {
        AdapterViewCommand(cardTypes).apply {
            viewCommands.beforeApply(this.typed())
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showSelectCardTypeDialog(cardTypes)
            }
            viewCommands.afterApply(this.typed())
        }
    }
}
