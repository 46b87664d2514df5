package ru.pelralin.troika.ui.orders.mvp

import android.text.SpannableString
import app.activity.AdapterViewCommand
import app.cardtype.CardItemSelection
import app.orders.text.CardOrderType
import cardnumber.CardNumber
import moxy.viewstate.MvpViewState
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
 * Sits between the presenter and any number of attached OrdersView instances: each call becomes a
 * command, goes through the command queue, then is forwarded to every attached view. The class is
 * open but every override is final, so subclasses cannot bypass the queue.
 */
open class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {
    final override fun setProgressVisible(isVisible: Boolean) {
        // Every Boolean setter here reuses BooleanOrdersCommand with its own number, and 0 to 15
        // are all taken, so a new setter needs an unused one.
        BooleanOrdersCommand(isVisible, 4).apply {
            // Queued before checking for views, so the command's strategy can keep or drop it even
            // when nothing is attached.
            viewCommands.beforeApply(this)
            // With no view attached the call ends here without afterApply, so whatever beforeApply
            // left in the queue stays for the next view that attaches.
            if (hasNotView()) {
                return
            }
            // All attached views get the same arguments in turn; if one throws, the rest are not
            // called and afterApply is skipped.
            for (view in views) {
                view.setProgressVisible(isVisible)
            }
            // Runs only once every attached view has received the call, letting the strategy prune
            // the delivered command.
            viewCommands.afterApply(this)
        }
    }

    final override fun showCardTariff(cardTariffData: CardTariffData) {
        // SetTariffCommand is shared with showCardTariffDetails, which passes 1 where this passes
        // 0.
        SetTariffCommand(cardTariffData, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardTariff(cardTariffData)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setCardReadEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 14).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setCardReadEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setOrdersListVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 12).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setOrdersListVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showOrderDetails(cardNumber: CardNumber) {
        // CardNumberChipCommand is shared with showTariffList, which passes 0 where this passes 1.
        CardNumberChipCommand(cardNumber, 1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showOrderDetails(cardNumber)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showPaymentMessage(type: CardOrderType) {
        // CheckGroupOrderTypeCommand is shared with showOrderCreated, which passes 0 where this
        // passes 1.
        CheckGroupOrderTypeCommand(type, 1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showPaymentMessage(type)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setRefreshing(isRefreshing: Boolean) {
        BooleanOrdersCommand(isRefreshing, 7).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setRefreshing(isRefreshing)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showCardStatus(adapter: CardNumberAdapter) {
        // The adapter object itself is carried by the command, so any view that later receives it
        // gets this same instance.
        AdapterViewCommand(adapter).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardStatus(adapter)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setEmptyStateVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setEmptyStateVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setCardLimitVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 11).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setCardLimitVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setSwitchEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 2).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setSwitchEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setButtonsEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setButtonsEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showOrderCreated(type: CardOrderType) {
        CheckGroupOrderTypeCommand(type, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showOrderCreated(type)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setErrorVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 8).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setErrorVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setCardTypeListVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 10).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setCardTypeListVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showMessage(message: String) {
        // SetPriceCommand also carries the text of showTitle, which passes 1 where this passes 0.
        SetPriceCommand(message, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showMessage(message)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showCardInfo(adapter: ZenvaVanAdapter) {
        AdapterViewCommand(adapter).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardInfo(adapter)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun closeCardReader() {
        // OrderRadioCommand takes only a number: onCardNotFound uses 0, onCardRead 1, clearOrders
        // 2 and this call 3.
        OrderRadioCommand(3).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.closeCardReader()
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setSwipeEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 13).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setSwipeEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showHint(hint: SpannableString) {
        // Unlike the adapter and dialog calls, the hint goes through the two-argument constructor
        // with 0.
        AdapterViewCommand(hint, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showHint(hint)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setFilterVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 9).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setFilterVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setSearchEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 5).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setSearchEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showReadCardDialog(dialog: ReadCardDialog) {
        // The dialog instance itself is queued, so a view that receives this command later is
        // handed the same object.
        AdapterViewCommand(dialog).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showReadCardDialog(dialog)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showTariffList(cardNumber: CardNumber) {
        CardNumberChipCommand(cardNumber, 0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showTariffList(cardNumber)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showOrders(adapter: List<Any>) {
        // The null is typed Any? so overload resolution picks the two-argument constructor with a
        // nullable Any second parameter.
        AdapterViewCommand(adapter, null as Any?).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showOrders(adapter)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun clearOrders() {
        OrderRadioCommand(2).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.clearOrders()
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setPaymentEnabled(isEnabled: Boolean) {
        BooleanOrdersCommand(isEnabled, 15).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setPaymentEnabled(isEnabled)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showTitle(title: String) {
        SetPriceCommand(title, 1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showTitle(title)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setDetailsVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 3).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setDetailsVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun onCardRead() {
        OrderRadioCommand(1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.onCardRead()
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun onCardNotFound() {
        OrderRadioCommand(0).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.onCardNotFound()
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showCardTariffDetails(cardTariffData: CardTariffData) {
        SetTariffCommand(cardTariffData, 1).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardTariffDetails(cardTariffData)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun setTariffVisible(isVisible: Boolean) {
        BooleanOrdersCommand(isVisible, 6).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.setTariffVisible(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    final override fun showCardTypes(cardTypes: CardItemSelection) {
        // The whole selection is passed as one object; the view receives it unchanged.
        AdapterViewCommand(cardTypes).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) {
                return
            }
            for (view in views) {
                view.showCardTypes(cardTypes)
            }
            viewCommands.afterApply(this)
        }
    }
}
