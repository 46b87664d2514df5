/*
 * Drives the payment-completed screen from the PaymentCompletedScreenArgs passed in the bundle
 * under "data". On each attach it sets a toolbar title from the payment status, then resolves the
 * order's first tariff, from the Hawk cache when present or from the SDK otherwise, and hands it
 * to PaymentStateUpdater. The buttons either fetch the ticket for the first order tariff over the
 * signed server API or create a new order from the params carried in the args. Each request turns
 * the loading indicator on first, and the ticket request turns it off when its stream ends.
 */
package ru.pelralin.troika.ui.paymentCompleted.mvp

import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import app.card.DateTimeHelper
import app.card.ErrorProcessor
import app.network.ServerApiHolder
import app.payment.args.PaymentCompletedScreenArgs
import app.payment.args.PaymentStatus.ORDER_NOT_PAID
import app.payment.args.PaymentStatus.ORDER_PAID
import app.payment.args.PaymentStatus.TARIFF_NOT_PAID
import app.payment.args.PaymentStatus.TARIFF_PAID
import app.payment2.OrderCreatedCallback
import app.payment2.PaymentCompletedResultConsumer
import app.payment2.PaymentStateUpdater
import app.payment2.TariffsLoadedCallback
import app.paymentaction.PaymentCompletedAction
import app.presenter.LoginMarker
import app.rx.ResponseMapper
import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.presenterScope
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import sdk.TroikaSdk

/**
 * Both CallbackRegistry methods ignore the key's role as a map key and forward to LoginMarker over
 * the default EventBus.
 */
@InjectViewState
class PaymentCompletedViewPresenter(@JvmField val router: Router, bundle: Bundle?) :
    BasePresenter<PaymentCompletedView>(), CallbackRegistry {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    @Inject
    lateinit var apiService: ServerApiHolder

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    private val keyStore = TroikaSdk.INSTANCE.getStoreHelper()
    private val requestFactory = TroikaSdk.INSTANCE.requestFactory()
    /**
     * With TARIFF_MASK the array has 18 slots: 11 digit slots for the underscores and 7 fixed
     * characters. The false argument is passed to MaskImpl as is.
     */
    val tariffMask = run {
        if (TARIFF_MASK.isEmpty()) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }

        // '_' is a digit slot, every other character is a fixed one
        MaskImpl(Array(TARIFF_MASK.length) { i ->
            val ch = TARIFF_MASK[i]
            if (ch == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(ch)
        }, false)
    }
    @JvmField val nfcAvailable: Boolean

    @JvmField val paymentArgs: PaymentCompletedScreenArgs
    val orderParamsBuilder: CreateOrderParams.Builder
    @JvmField val orderTariffId: String

    init {
        // Injection must run before the next line, because context is lateinit. If the app
        // instance or component is null, reading context throws
        // UninitializedPropertyAccessException.
        TroikaApp.instance?.appComponent()?.injectPaymentCompletedViewPresenter(this)
        // Android returns no default adapter on a device without NFC, so this is false there.
        nfcAvailable = NfcAdapter.getDefaultAdapter(context) != null

        // A missing bundle, a missing key or a value of another type all end in this exception, so
        // the presenter cannot be built without args.
        paymentArgs = (bundle?.getSerializable ("data")  as? PaymentCompletedScreenArgs)
            ?: throw Exception("PaymentCompletedViewPresenter order not provided")

        orderParamsBuilder = paymentArgs.orderRepeat
        // Only the first order tariff is used for ticket requests.
        orderTariffId = paymentArgs.order?.orderTariffList?.firstOrNull()?.id?.toString().orEmpty()
    }

    override fun attachView(view: PaymentCompletedView) {
        super.attachView(view)

        // Any other status leaves the toolbar title unset.
        when (paymentArgs.status) {
            ORDER_PAID -> viewState.setToolbarTitle(context.getString(
                R.string.title_order_paid))

            ORDER_NOT_PAID -> viewState.setToolbarTitle(context.getString(
                R.string.title_order_not_paid))

            TARIFF_PAID -> viewState.setToolbarTitle(context.getString(
                R.string.title_ticket_paid))

            TARIFF_NOT_PAID -> viewState.setToolbarTitle(context.getString(
                R.string.title_ticket_no_paid))

            else -> {}
        }

        // This runs on every attach, so the tariff is resolved again each time a view attaches.
        loadCardTariffs()
    }

    override fun addListener(key: String, callback: () -> Unit) {
        LoginMarker.handleUserLogged(true, callback, EventBus.getDefault())
    }

    override fun removeListener(key: String, callback: () -> Unit) {
        LoginMarker.postMessage(key, callback, EventBus.getDefault())
    }

    fun requestTicket(action: PaymentCompletedAction) {
        val request = GetTicketByOrderTariffIdRequestBody().apply { this.orderTariffId = this@PaymentCompletedViewPresenter.orderTariffId }

        // The same LoginMarker.current() value is used for both the request and its signature.
        val requestObject = requestFactory.createRequest(request, null, null, LoginMarker.current())

        viewState.showLoading(true)
        // The signature is computed over ServerRequest<GetTicketByOrderTariffIdRequestBody>, the
        // same type as the request object. Success and error go to the same consumer class, told
        // apart by 0 and 1, and doFinally hides the loader in either case.
        val resultHandler = apiService.serverApi
            .getTicketByOrderTariffId(
                requestObject,
                keyStore.getSignature(requestObject, Types.newParameterizedType(ServerRequest::class.java, GetTicketByOrderTariffIdRequestBody::class.java), LoginMarker.current()))
            .compose(ResponseMapper())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe(
                PaymentCompletedResultConsumer(this, action, 0),
                PaymentCompletedResultConsumer(this, action, 1))
        addDisposable(resultHandler)
    }

    fun loadCardTariffs() {
        // Calling toString on a nullable value yields the text "null" when the order has no data,
        // and the cache lookup then compares against that text.
        val tariffId: String = paymentArgs.order?.orderDataList?.firstOrNull()?.tariffId.toString()
        val getAllCardTariffsCallback = PaymentStateUpdater(this, 0)

        settingsManager.ensureInitialized()
        // A cache hit calls the updater directly and shows no loader. Only a miss shows it and
        // asks the SDK, whose callback gets the same updater and tariffId.
        Hawk
            .get("card_tariffs", listOf<CardTariffData>())
            ?.find { it.id == tariffId }
            ?.let { getAllCardTariffsCallback.invoke(it) }
            ?:let {
                viewState.showLoading(true)

                //getting tariffs for card
                PelraLinTroikaGetCardTariffs(presenterScope).execute(
                    params = GetCardTariffsParams(),
                    result = TariffsLoadedCallback(this, getAllCardTariffsCallback, tariffId))
            }
    }

    fun createOrder() {
        // Loading is turned on here but not off; this method leaves that to OrderCreatedCallback.
        viewState.showLoading(true)

        PelraLinTroikaCreateOrder(presenterScope).execute(
            params = orderParamsBuilder.build(),
            callback = OrderCreatedCallback(this))
    }

    /**
     * The main button after an unpaid or order payment: an unpaid tariff or order is paid again
     * from the same order params; a paid order is repeated the same way.
     */
    fun handlePaymentStatus() {
        createOrder()
    }

    /** The retry of a failed repeat order. */
    fun processRepeatOrder() {
        createOrder()
    }

    companion object {
        /**
         * Underscores become digit slots in tariffMask; every other character is kept as fixed
         * text.
         */
        private const val TARIFF_MASK = "+_ (___) ___ __ __"
    }
}
