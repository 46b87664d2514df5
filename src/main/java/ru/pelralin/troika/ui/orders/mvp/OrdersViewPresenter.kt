/*
 * Drives a two-mode card-ordering screen: topping up cards by number (one tariff for every card in
 * cardList) or ordering new cards (rows in selectedCards, each with its own type, tariff and
 * count). Methods that change state usually end in refreshView, which recomputes visibility flags,
 * the row list and the total from the current mode and fillState. The read-card sheet, the NFC
 * card reader and the view-bound coroutine jobs are opened and closed together in attachView,
 * detachView, dismissReadCardDialog and onDestroy. Prices arrive as strings and are reduced to
 * whole numbers before any arithmetic.
 */
package ru.pelralin.troika.ui.orders.mvp

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import orders.CardReadMode
import orders.CardTypesResultHandler
import orders.OrdersActionHandler
import orders.OrdersFlowCollector
import ru.pelralin.troika.sdk.features.card.domain.models.CardTypeData
import orders.PresenterCallback
import orders.ServiceFactoryAction

import app.main.ReadCardScene

import app.presenter.LoginMarker

import java.util.ArrayList
import java.util.UUID
import java.util.regex.Pattern

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import moxy.InjectViewState
import moxy.presenterScope

import org.greenrobot.eventbus.EventBus
import app.storage.CardWriteAnalyticsPreferenceManager

import app.auth.login.PresenterResultCallback

import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTypes
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog

import app.storage.PreferencesManager

import app.network.ServerApiHolder

import app.card.ErrorProcessor

import app.card.FormatUtils
import app.nfc.NfcDebugReporter

import app.nfc3.NfcAdapterHolder

import app.nfc2.NfcCardReader

import app.ui.fragment.Router

import app.orders.text.CardOrderType
import app.orders.text.TopUpCardsOrder
import app.orders.text.CardFillMode

import callbacks.CallbackRegistry

import zenvavan.CardNumberAdapter
import zenvavan.OrderCardItem
import app.cardtype.CardTypeUi
import zenvavan.ZenvaVanAdapter
import zenvavan.AddCardOrder
import zenvavan.DeleteOrAddCardOrder
import zenvavan.ZenvaVanDivider

import cardnumber.CardNumber

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

/**
 * Presenter whose state outlives view recreation; onFirstViewAttach runs once to seed it, while
 * attachView rebinds adapters, listeners and the coroutine collector on every attach.
 */
@InjectViewState
class OrdersViewPresenter(val router: Router) :
    BasePresenter<OrdersView>(),
    CallbackRegistry {

    /**
     * Job of the flow collector started in attachView; cancelled in detachView so it never posts
     * to a detached view.
     */
    private var viewJob: Job? = null
    /**
     * Also cancelled in detachView; it is assigned outside this class.
     */
    var loadJob: Job? = null

    /**
     * Created on first use; refreshView only reads it to enable the scan button when an adapter
     * exists and NFC is on.
     */
    private val connectionState: NfcAdapterHolder by lazy { ServiceFactoryAction(this, 1)() as NfcAdapterHolder }

    // Card number mask: '_' is a digit slot, any other character is fixed
    val maskedInput = MaskImpl(
        "____ ___ ___"
            .also {
                // Fails at construction on an empty pattern; "____ ___ ___" yields ten digit slots
                // and two fixed spaces.
                require(it.isNotEmpty()) { "String representation of the mask's slots is empty" }
            }
            .map { slot ->
                if (slot == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(slot)
            }
            .toTypedArray(),
        false,
    )

    val adapter =
        ZenvaVanAdapter(
            OrdersActionHandler(this, 2),
            OrdersActionHandler(this, 3),
            OrdersActionHandler(this, 4),
            OrdersActionHandler(this, 5),
            OrdersActionHandler(this, 6),
            OrdersActionHandler(this, 7),
            OrdersActionHandler(this, 8),
            OrdersActionHandler(this, 9),
            OrdersActionHandler(this, 10),
        )

    /**
     * Shows the search results built by filterCards, separate from the main order adapter.
     */
    private val filteredAdapter = CardNumberAdapter(OrdersActionHandler(this, 0))

    val selectedCards = ArrayList<OrderCardItem>()
    val pendingCards = ArrayList<CardTypeData>()

    /**
     * Holds the single tariff and the card numbers of the top-up mode.
     */
    val tariffState = TopUpCardsOrder()
    /**
     * The cast does not copy, so cardList and tariffState.cards are one list and adding to
     * cardList changes the order itself; a non-ArrayList there throws ClassCastException when the
     * presenter is built.
     */
    @Suppress("UNCHECKED_CAST")
    val cardList = tariffState.cards as ArrayList<CardNumber>

    /**
     * Compared against card numbers with spaces removed, so a query containing spaces matches
     * nothing.
     */
    var searchQuery = ""

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var networkUtils: ErrorProcessor
    @Inject
    lateinit var apiService: ServerApiHolder
    @Inject
    lateinit var settingsManager: PreferencesManager
    @Inject
    lateinit var cardWriteAnalyticsPreferenceManager: CardWriteAnalyticsPreferenceManager
    @Inject
    lateinit var checkTag: NfcDebugReporter
    @JvmField
    var readCardDialog: ReadCardDialog? = null
    var mode: CardOrderType = CardOrderType.TOP_UP_CARDS

    var readMode = CardReadMode.FILL_FIELDS
    var fillState = CardFillMode.FILL

    val cardReader: NfcCardReader by lazy { ServiceFactoryAction(this, 2)() as NfcCardReader }

    init {
        // With no app instance the injection is skipped, and the first read of any lateinit field
        // above throws UninitializedPropertyAccessException.
        TroikaApp.instance?.appComponent()?.injectOrdersViewPresenter(this)
    }

    fun updateSearchVisibility() {
        // Exactly one of the show and hide search buttons can appear, and only in top-up mode.
        when (fillState) {
            CardFillMode.FILL -> {
                viewState.showButtonHideSearchCards(false)
                viewState.showButtonSearchCards(mode == CardOrderType.TOP_UP_CARDS)
            }
            CardFillMode.SEARCH -> {
                viewState.showButtonSearchCards(false)
                viewState.showButtonHideSearchCards(mode == CardOrderType.TOP_UP_CARDS)
            }
            else -> {}
        }
    }

    fun updateTotalPrice() {
        // Top-up: price per card times card count, e.g. non-wallet priceMax "500.90" gives 500, so
        // three cards give 1500. Order: per row (cardTypePrice + recharge) * amount, e.g. "80",
        // priceMax "500", amount 2 gives 1160.
        val total =
            when (mode) {
                CardOrderType.TOP_UP_CARDS -> {
                    val cardPrice =
                        tariffState.cardTariff?.let {
                            // A wallet tariff charges the amount the user entered; other tariffs
                            // charge priceMax, truncated to an int, with 0 when it won't parse.
                            if (it.isWalletTariff) {
                                tariffState.cardTariff?.amount ?: 0
                            } else {
                                (tariffState.cardTariff?.priceMax?.toFloatOrNull() ?: 0f).toInt()
                            }
                        } ?: 0
                    cardPrice * cardList.size
                }
                CardOrderType.ORDER_CARD ->
                    selectedCards.sumOf { card ->
                        val cardPrice = (card.cardType?.cardTypePrice?.toFloatOrNull() ?: 0f).toInt()
                        // With no tariff on the row the fallback also reads a null tariff, so the
                        // recharge part is 0.
                        val rechargeValue =
                            card.cardTariff?.let {
                                if (it.isWalletTariff) {
                                    card.price
                                } else {
                                    (card.cardTariff?.priceMax?.toFloatOrNull() ?: 0f).toInt()
                                }
                            } ?: (card.cardTariff?.priceMax?.toFloatOrNull() ?: 0f).toInt()
                        ((cardPrice + rechargeValue) * card.amount).toDouble()
                    }.toInt()
                else -> 0
            }

        viewState.setTotalValue(
            context.getString(
                R.string.price_mask,
                FormatUtils.formatPrice(total),
            ),
        )
    }

    fun refreshView() {
        val count = context.getString(R.string.title_list_of_cards)
        // E.g. a title "Cards" gives "Cards (3)"; the span starts at count.length + 1, so only
        // "(3)" is coloured.
        val str = "$count (${cardList.size})"
        val text =
            if (cardList.isNotEmpty()) {
                SpannableString(str).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.black_text,
                            ),
                        ),
                        count.length + 1,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            } else {
                SpannableString(context.getString(R.string.title_list_of_cards_empty))
            }
        viewState.setCardListCountTitle(text)
        updateSearchVisibility()
        updateFillVisibility()
        viewState.updateAvailableSearchCards(cardList.isNotEmpty())
        updateSubmitButton()
        viewState.showHintEnterCardOrScanCards(
            cardList.isEmpty() && mode == CardOrderType.TOP_UP_CARDS &&
                    fillState == CardFillMode.FILL,
        )
        viewState.showCardListCountTitle(mode == CardOrderType.TOP_UP_CARDS)
        updateSearchButton()

        val items = mutableListOf<Any>()
        val cards = selectedCards
        val cardCount = cards.size
        // Each row is followed by action items: a single complete row (type, tariff and amount >
        // 0) gets AddCardOrder, and every row of several gets DeleteOrAddCardOrder plus a divider
        // unless it is last. A lone incomplete row gets nothing.
        cards.forEachIndexed { index, card ->
            val id = card.number
            // A fresh OrderCardItem is built from the row's fields, so the adapter's list holds no
            // object that is in selectedCards.
            items.add(OrderCardItem(
                id,
                card.cardType,
                card.cardTariff,
                card.price,
                card.selectedPriceId,
                card.amount
            ))
            if (card.cardType != null && card.cardTariff != null && card.amount > 0) {
                if (cardCount == 1 && cards.lastIndex == index) {
                    items.add(AddCardOrder(id))
                } else if (cardCount > 1) {
                    items.add(DeleteOrAddCardOrder(id))
                    if (cards.lastIndex != index) {
                        items.add(ZenvaVanDivider)
                    }
                }
            } else if (cardCount > 1) {
                items.add(DeleteOrAddCardOrder(id))
                if (cards.lastIndex != index) {
                    items.add(ZenvaVanDivider)
                }
            }
        }
        adapter.submitList(items)

        updateTotalPrice()
        if (mode == CardOrderType.TOP_UP_CARDS) {
            viewState.setHintCardNumberEditText(cardList.isNotEmpty())
        }

        updateWalletVisibility()

        // Checked on every refresh, so switching NFC on or off shows up on the next refreshView.
        viewState.setEnableScanCardButton(connectionState.hasAdapter() && connectionState.isNfcEnabled())
    }

    override fun attachView(view: OrdersView?) {
        super.attachView(view)
        // Started per attach and paired with the cancel in detachView.
        viewJob = presenterScope.launch(block = OrdersFlowCollector(this))
        // setChecked runs while the radio-group listener is removed, so restoring the saved mode
        // does not go through changeMode.
        viewState.clearListenerRadioGroupOrderType()
        viewState.setChecked(mode)
        viewState.addListenerRadioGroupOrderType()
        viewState.setTicket(tariffState.cardTariff)
        // A sheet left from a previous view is dropped before the adapters are attached again.
        dismissReadCardDialog()
        readCardDialog = null
        viewState.attachZenvaVanAdapter(adapter)
        viewState.attachCardsNumberSearchAdapter(filteredAdapter)

        val callback = PresenterResultCallback(this, 2)
        // Registered again on every attach.
        router.registerCallback(200, callback)
        when (mode) {
            CardOrderType.TOP_UP_CARDS -> {
                viewState.showZenvaVan(false)
                viewState.showTopUpCardsContainer(true)
            }
            CardOrderType.ORDER_CARD -> {
                viewState.showZenvaVan(true)
                viewState.showTopUpCardsContainer(false)
            }
            else -> {}
        }
        this.refreshView()

        // A wallet tariff still at amount 0 is set to its minimum, e.g. priceMin "1 000" gives
        // 1000, written into the tariff copy and the price field.
        val card = tariffState.cardTariff
        if (mode == CardOrderType.TOP_UP_CARDS && card != null &&
            card.isWalletTariff && card.amount == 0) {
            val min = parsePrice(card.priceMin)
            val updated = card.copy(amount = min)
            tariffState.cardTariff = updated
            viewState.setPrice(min.toString())
            updateTotalPrice()
        }
    }

    override fun addListener(
        s: String,
        callback: () -> Unit,
    ) {
        // The key s is not used here; the callback is passed on with the current logged-in result.
        LoginMarker.handleUserLogged(PelraLinTroikaUserLogged().execute(), callback, EventBus.getDefault())
    }

    override fun detachView(view: OrdersView?) {
        viewJob?.cancel(null)
        loadJob?.cancel(null)
        // The reader is reset before the view goes away, so no read continues for a detached
        // screen.
        cardReader.reset()
        super.detachView(view)
    }

    override fun removeListener(
        s: String,
        callback: () -> Unit,
    ) {
        LoginMarker.postMessage(s, null, EventBus.getDefault())
    }

    fun addCard(card: CardNumber) {
        // A number already in the list is ignored, so no chip is added twice.
        if (cardList.firstOrNull { it.number == card.number } != null) return
        cardList.add(card)
        viewState.addNewCardNumberChip(card)
        refreshView()
    }

    override fun onDestroy() {
        cardReader.disposeAll()
        dismissReadCardDialog()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Rebuilds the chips for numbers already in cardList, which outlive the view.
        this.cardList.forEach {
            viewState.addNewCardNumberChip(it)
        }
        if(selectedCards.isEmpty()) {
            selectedCards.clear()
            // Seeds one empty row with a random id, no type or tariff, price 0, selectedPriceId -1
            // and amount 0; refreshView shows no action items for it while it is alone.
            selectedCards.add(OrderCardItem(UUID.randomUUID().toString(), null, null, 0, -1, 0))
        }
        viewState.showLoading(true)
        // The loading indicator is turned on before the card types load; the result goes to
        // CardTypesResultHandler.
        PelraLinTroikaGetCardTypes(presenterScope).execute(
            CardTypesResultHandler(this)
        )
        viewState.checkGroupOrderType(mode)
    }

    fun dismissReadCardDialog() {
        // Falls back to the default read mode along with closing the sheet and resetting the
        // reader.
        readMode = CardReadMode.FILL_FIELDS
        // A sheet already gone with the screen has nothing left to dismiss.
        readCardDialog?.takeIf { it.isAdded }?.dismiss()
        readCardDialog = null
        cardReader.reset()
    }

    fun showReadCardDialog(complete: () -> Unit) {
        // While a sheet is showing and not being removed, complete runs at once and no second
        // sheet opens.
        if (readCardDialog?.dialog?.isShowing == true && !readCardDialog!!.isRemoving) {
            complete()
            return
        }
        readCardDialog =
            ReadCardDialog().apply {
                // complete is handed to the new sheet's callback instead of being called here.
                callback = PresenterCallback(this@OrdersViewPresenter, complete, 0)
            }
        viewState.showReadCardDialog(readCardDialog!!)
        readMode = CardReadMode.FILL_FIELDS
    }

    /** The order-type radio: top-up of own cards or new cards; the read-card sheet is closed. */
    fun changeMode(type: CardOrderType) {
        // Re-selecting the current mode leaves the sheet, keyboard and views as they are.
        if (type == mode) return
        mode = type
        dismissReadCardDialog()
        viewState.showZenvaVan(mode == CardOrderType.ORDER_CARD)
        viewState.showTopUpCardsContainer(mode == CardOrderType.TOP_UP_CARDS)
        viewState.hideKeyboard()
        refreshView()
    }

    /** A card type picked in the select-card-type sheet for the order row order. */
    fun onCardTypeSelected(order: OrderCardItem, cardType: CardTypeUi) {
        val list = ArrayList<OrderCardItem>()
        selectedCards.forEach { card ->
            if (card.number == order.number) {
                card.cardType = cardType
                // A new row gets one card by default, so the total shows at once.
                if (card.amount <= 0) card.amount = 1
            }
            list.add(card)
        }
        // A new list is passed because replaceOrders clears selectedCards before copying.
        replaceOrders(list)
    }

    fun filterCards() {
        // E.g. stored "1234 567 890" becomes "1234567890" and matches the query "1234".
        val filtered = cardList.filter { it.number.replace(" ", "").startsWith(searchQuery) }
        filteredAdapter.submitList(filtered)
    }

    fun replaceOrders(
        newOrders: ArrayList<OrderCardItem>,
    ) {
        // newOrders must not be selectedCards itself, or clear() would empty both and no rows
        // would remain.
        selectedCards.clear()
        selectedCards.addAll(newOrders)
        refreshView()
    }

    fun showAmount() {
        // An amount of 0 leaves the field empty; with no tariff the amount is null, not 0, so "0"
        // is shown.
        if (tariffState.cardTariff?.amount == 0) {
            viewState.setPrice("")
        } else {
            viewState.setPrice(
                (tariffState.cardTariff?.amount ?: 0).toString()
            )
        }
    }

    fun updateFillVisibility() {
        // Switches between the chip list and search results; in order mode both stay hidden.
        when (fillState) {
            CardFillMode.FILL -> {
                viewState.showCardsSearchList(false)
                viewState.showCardsList(mode == CardOrderType.TOP_UP_CARDS)
            }
            CardFillMode.SEARCH -> {
                viewState.showCardsList(false)
                viewState.showCardsSearchList(mode == CardOrderType.TOP_UP_CARDS)
            }
            else -> {}
        }
    }
    /**
     * The delete-all control shows only in top-up mode with cards and outside search.
     */
    fun updateSubmitButton() {
        viewState.showDeleteAllCards(
            cardList.isNotEmpty() && mode == CardOrderType.TOP_UP_CARDS &&
                fillState == CardFillMode.FILL,
        )
    }

    fun updateWalletVisibility() {
        val card = tariffState.cardTariff
        val isWallet = card?.isWalletTariff == true
        // The amount input is hidden during search even for a wallet tariff.
        val shouldShow = mode == CardOrderType.TOP_UP_CARDS &&
            fillState != CardFillMode.SEARCH && isWallet
        viewState.showInputAmountContainer(shouldShow)
        // The range is sent for any wallet tariff, even while the container is hidden.
        if (isWallet && card != null) {
            viewState.setSumRangeTariff(card)
        }
    }

    fun updateSearchButton() {
        viewState.showSearchCardContainer(
            mode == CardOrderType.TOP_UP_CARDS &&
                fillState == CardFillMode.SEARCH,
        )
    }

    fun launchLoad(readCard: ReadCardScene) {
        // The body of orders.ShowReadCardDialogCoroutine: the current sheet (if any) takes the scene.
        presenterScope.launch(Dispatchers.Main) { readCardDialog?.updateState(readCard) }
    }

    companion object {

        /**
         * Whitespace is removed and the float is truncated: "1 500.75" gives 1500, while "1
         * 500,00" or other text that won't parse gives 0.
         */
        fun parsePrice(s: String): Int =
            if (s.isEmpty()) {
                0
            } else {
                Pattern
                    .compile("\\s")
                    .matcher(s)
                    .replaceAll("")
                    .toFloatOrNull()
                    ?.toInt() ?: 0
            }

        /**
         * Maps the four preset amount radio buttons to their sums; any other id gives 0.
         */
        fun amountForButton(@IdRes buttonId: Int): Int =
            when (buttonId) {
                R.id.rb250 -> 250
                R.id.rb500 -> 500
                R.id.rb1000 -> 1000
                R.id.rb1500 -> 1500
                else -> 0
            }
    }
}
