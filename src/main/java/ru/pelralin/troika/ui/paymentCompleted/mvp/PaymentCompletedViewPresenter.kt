package ru.pelralin.troika.ui.paymentCompleted.mvp

import actions.PaymentCompletedAction
import android.content.Context
import android.nfc.NfcAdapter
import android.os.Bundle
import app.payment.args.PaymentCompletedScreenArgs
import app.payment.args.PaymentStatus.ORDER_NO_PAID
import app.payment.args.PaymentStatus.ORDER_PAID
import app.payment.args.PaymentStatus.TICKET_NO_PAID
import app.payment.args.PaymentStatus.TICKET_PAID
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import di.AppComponent
import errors.ErrorInfo
import com.squareup.moshi.Types
import app.presenter.LoginMarker
import javax.inject.Inject
import mask.SlotMask
import moxy.InjectViewState
import moxy.presenterScope
import app.network.ServerApiHolder
import observers.ResultHandler
import org.greenrobot.eventbus.f
import app.payment2.OrderCreatedCallback
import app.payment2.PaymentCompletedResultConsumer
import app.payment2.PaymentStateUpdater
import app.payment2.TariffsLoadedCallback
import app.ui.fragment.Router
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import sdk.TroikaSdk
import slots.MaskSlots
import app.storage.PreferencesManager
import app.card.DateTimeHelper
import app.card.DispatchingCallback
import app.card.ErrorProcessor
import utils.toStringOrEmpty

@InjectViewState
class PaymentCompletedViewPresenter(private val router: Router, bundle: Bundle?) :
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
     * Fails at construction if the mask string is empty. "+_ (___) ___ __ __" is 18 characters and
     * gives 11 digit slots and 7 fixed ones.
     */
    private val tariffMask = run {
        if (TARIFF_MASK.isEmpty()) {
            throw IllegalArgumentException("String representation of the mask's slots is empty")
        }

        // '_' is a digit slot, every other character is a fixed one
        SlotMask(Array(TARIFF_MASK.length) { i ->
            val ch = TARIFF_MASK[i]
            if (ch == '_') MaskSlots.digitSlot() else MaskSlots.fixedSlot(ch)
        }, false)
    }
    private val nfcAvailable: Boolean

    private val paymentArgs: PaymentCompletedScreenArgs
    private val orderParamsBuilder: CreateOrderParams.Builder
    private val orderTariffId: String

    init {
        // Injection must come before the next line, because context is lateinit. If
        // TroikaApp.instance is null, nothing is injected and reading context throws
        // UninitializedPropertyAccessException.
        TroikaApp.instance?.let { (it.component() as AppComponent).injectPaymentCompletedViewPresenter(this) }
        nfcAvailable = NfcAdapter.getDefaultAdapter(context) != null

        // Throws when the bundle is null or "data" is missing or is not
        // PaymentCompletedScreenArgs.
        paymentArgs = (bundle?.getSerializable ("data")  as? PaymentCompletedScreenArgs)
            ?: throw Exception("PaymentCompletedViewPresenter order not provided")

        orderParamsBuilder = paymentArgs.orderRepeat
        // Only the first tariff of the order is used. firstOrNull gives null for an empty list
        // instead of throwing.
        orderTariffId = paymentArgs.order?.orderTariffList?.firstOrNull()?.id.toStringOrEmpty()
    }

    override fun attachView(view: PaymentCompletedView) {
        super.attachView(view)

        // The view state keeps no commands, so the title is sent again on every attach. Statuses
        // not listed here leave the title unchanged.
        when (paymentArgs.status) {
            ORDER_PAID -> viewState.showTitle(context.getString(
                R.string.title_order_paid))

            ORDER_NO_PAID -> viewState.showTitle(context.getString(
                R.string.title_order_not_paid))

            TICKET_PAID -> viewState.showTitle(context.getString(
                R.string.title_ticket_paid))

            TICKET_NO_PAID -> viewState.showTitle(context.getString(
                R.string.title_ticket_no_paid))

            else -> {}
        }

        // Tariffs are looked up again on every attach, not just once.
        loadCardTariffs()
    }

    override fun addListener(key: String, errorInfo: ErrorInfo) {
        LoginMarker.handleUserLogged(true, errorInfo, f.b())
    }

    override fun removeListener(key: String, errorInfo: ErrorInfo) {
        LoginMarker.postMessage(key, errorInfo, f.b())
    }

    fun requestTicket(action: PaymentCompletedAction) {
        // orderTariffId is fixed at construction, so every ticket request for this presenter uses
        // the same value.
        val request = GetTicketByOrderTariffIdRequestBody().apply { this.orderTariffId = this@PaymentCompletedViewPresenter.orderTariffId }

        val requestObject = requestFactory.createRequest(
            body = request,
            phone = PelraLinTroikaAuthorizedPhoneNumber().execute())

        // The signature is computed over the same requestObject that is sent, so the body must not
        // change after signing.
        val ticketObservable = io.reactivex.rxjava3.internal.operators.observable.d_2(
            apiService.serverApi
                .getTicketByOrderTariffId(
                    requestObject,
                    keyStore.getSignature(requestObject, Types.newParameterizedType(ServerRequest::class.java, GetTicketByOrderTariffIdRequestBody::class.java), LoginMarker.current()))
                .map(androidx.compose.ui.graphics.colorspace.a_2(0)),
            DispatchingCallback(this, 4))
            .doFinally(androidx.constraintlayout.core.state.a_2(this, 23))
        val resultHandler = ResultHandler(
            PaymentCompletedResultConsumer(this, action, 0),
            PaymentCompletedResultConsumer(this, action, 1))
        ticketObservable.subscribe(resultHandler)
        // The subscription is registered with the presenter so it can be disposed with it.
        addDisposable(resultHandler)
    }

    fun loadCardTariffs() {
        // toString() on a null tariffId yields the text "null", which is then compared with cached
        // ids.
        val tariffId: String = paymentArgs.order?.orderDataList?.firstOrNull()?.tariffId.toString()
        val getAllCardTariffsCallback = PaymentStateUpdater(this, 0)

        settingsManager.ensureInitialized()
        // A tariff cached under "card_tariffs" is passed straight to the callback with no progress
        // shown. Only a cache miss shows progress and fetches the tariffs.
        Hawk
            .get("card_tariffs", listOf<CardTariffData>())
            ?.find { it.id == tariffId }
            ?.let { getAllCardTariffsCallback.invoke(it) }
            ?:let {
                viewState.showLoading(true)

                //getting tariffs for card
                PelraLinTroikaGetCardTariffs(presenterScope).execute(
                    params = GetCardTariffsParams(),
                    callback = TariffsLoadedCallback(this, getAllCardTariffsCallback, tariffId))
            }
    }

    fun createOrder() {
        // Progress is shown before the order call starts.
        viewState.showLoading(true)

        // build() is called on each attempt, so repeated calls create an order from the same
        // builder.
        PelraLinTroikaCreateOrder(presenterScope).execute(
            params = orderParamsBuilder.build(),
            callback = OrderCreatedCallback(this))
    }

    companion object {
        private const val TARIFF_MASK = "+_ (___) ___ __ __"
    }
}
