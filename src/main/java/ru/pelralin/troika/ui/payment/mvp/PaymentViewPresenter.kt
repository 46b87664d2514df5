/*
 * Drives a card payment screen that collects a card number, a tariff, an amount and an optional
 * receipt email, checks them and turns them into an order. Each attach starts a status-collecting
 * coroutine, resets the card-reading state, recomputes the amount limits and reloads the tariffs.
 * On the first attach, a ready-made order from the arguments is submitted at once; otherwise the
 * saved card number and email are restored. Tariff changes go through onTariffSelected, which
 * recomputes min, max and amount before the view is refreshed. Card reading shares the lazily
 * created reader and the ReadCardDialog, which detach, destroy and the companion read handlers
 * reset.
 */
package ru.pelralin.troika.ui.payment.mvp

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.card.ErrorProcessor
import app.card.FormatUtils
import app.di.components.AppComponentImpl
import app.main.ReadCardScene
import app.network.ServerApiHolder
import app.nfc.NfcDebugReporter
import app.payment.CardInputMode
import app.payment.PaymentCollectCoroutine
import app.payment.PaymentOrderResultLambda
import app.payment.PaymentPresenterScopeFactory
import app.payment.PaymentTariffsResultLambda
import app.presenter.LoginMarker
import app.storage.PreferencesManager
import app.ui.fragment.Router
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import moxy.InjectViewState
import moxy.presenterScope
import orders.PresenterCallback
import payment.PaymentFragmentArgs
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.UserInfo
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import app.storage.CardWriteAnalyticsPreferenceManager

@InjectViewState
class PaymentViewPresenter(
    val router: Router,
    bundle: Bundle?
) : BasePresenter<PaymentView>(), CallbackRegistry {

    init {
        // Injection runs here, before the property initializers declared below. If the application
        // instance is null, nothing is injected, and the first read of any lateinit field throws
        // UninitializedPropertyAccessException.
        TroikaApp.instance?.let {
            (it.appComponent() as AppComponentImpl).injectPaymentViewPresenter(this)
        }
    }

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var settingsManager: PreferencesManager

    @Inject
    lateinit var apiService: ServerApiHolder

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var checkTag: NfcDebugReporter

    @Inject
    lateinit var cardWriteAnalyticsPreferenceManager: CardWriteAnalyticsPreferenceManager

    /**
     * The reader is built on first access. resetState, detachView and onDestroy all read .value,
     * so the first attach already creates it.
     */
    val cardReaderLazy = lazy { PaymentPresenterScopeFactory(this, 2)() as app.nfc2.NfcCardReader }

    /**
     * A missing bundle, or a "data" entry of another type, falls back to arguments built from
     * nulls and a zero.
     */
    val params: PaymentFragmentArgs =
        bundle?.getSerializable("data") as? PaymentFragmentArgs ?: PaymentFragmentArgs(null, null, null, 0)

    /**
     * Only its emptiness is read here. loadTariffs uses it to decide whether to show the full
     * loading indicator.
     */
    val tariffs = ArrayList<CardTariffData>()
    private var cardNumber = ""
    var email = ""
    /**
     * Whole units derived from the tariff price strings by updateLimits. For a non-wallet tariff
     * it equals maxAmount.
     */
    var amount = 0
    var minAmount = 0
    var maxAmount = 0
    var tariff: CardTariffData? = params.selectedTariff
    var screenState = CardInputMode.FILL_FIELDS
    var sendCheckToEmail: Boolean = false

    var readCardJob: Job? = null
    var readCardDialog: ReadCardDialog? = null
    var statusJob: Job? = null
    var cardNumberJob: Job? = null

    override fun attachView(view: PaymentView?) {
        super.attachView(view)

        // A new collector is launched on every attach, and detachView cancels it.
        statusJob = presenterScope.launch(block = PaymentCollectCoroutine(this))

        // Order matters here: updateLimits must run before showAmount, because it rewrites amount
        // from the current tariff.
        resetState()
        updateLimits()
        loadTariffs()
        showAmount()
        showTariff()

        viewState.showEmailInput(sendCheckToEmail)
        viewState.showButtonPay(true)
    }

    override fun addListener(key: String, callback: () -> Unit) {
        // The key is ignored. Registration depends only on the current logged-in result.
        LoginMarker.handleUserLogged(
            PelraLinTroikaUserLogged().execute(),
            callback,
            EventBus.getDefault()
        )
    }

    override fun detachView(view: PaymentView?) {
        statusJob?.cancel(null)
        readCardJob?.cancel(null)
        // The loading reset is posted on presenterScope, which stays alive after detach, so it can
        // still reach the viewState.
        presenterScope.launch(Dispatchers.Main) { viewState.showScanLoading(false) }
        cardReaderLazy.value.reset()
        super.detachView(view)
    }

    override fun removeListener(key: String, callback: () -> Unit) {
        LoginMarker.postMessage(key, callback, EventBus.getDefault())
    }

    fun submitPayment() {
        val localCardNumber = cardNumber

        val localEmail = email

        // The user info is saved under "user_info" before any validation below, so a rejected card
        // number or email is persisted too.
        val userInfo: UserInfo = settingsManager.userInfo.copy(
            "",
            "",
            tariff?.id ?: settingsManager.userInfo.lastrecordedtariffid,
            localCardNumber.takeIf { it != null } ?: settingsManager.userInfo.cardnumber,
            localEmail.takeIf { it != null } ?: settingsManager.userInfo.email
        )

        // Every Hawk access in this class is preceded by this call.
        settingsManager.ensureInitialized()

        Hawk.put("user_info", userInfo)

        // Validation applies only when no ready-made order was passed in. A prebuilt order skips
        // every check.
        if (params.order == null) {
            if (cardNumber.isBlank()) {
                router.showText(context.getString(ru.pelralin.troika.R.string.error_card_number_empty))
                return
            }

            // The length must be exactly 10. For example, "123456789" is rejected, with 10
            // inserted into the message.
            if (cardNumber.length != 10) {
                router.showText(
                    context.getString(
                        ru.pelralin.troika.R.string.error_card_number_invalid_length,
                        10.toString()
                    )
                )
                return
            }

            val localTariff = tariff
            if (localTariff == null) {
                router.showText(context.getString(ru.pelralin.troika.R.string.error_select_tariff_type))

                return
            }

            // The range is inclusive and checked only for wallet tariffs. With min 100 and max
            // 5000, an amount of 50 is rejected and 5000 passes.
            if (localTariff.isWalletTariff && (amount !in minAmount..maxAmount)) {
                router.showText(
                    context.getString(
                        ru.pelralin.troika.R.string.error_price_incorrect,
                        minAmount.toString(),
                        maxAmount.toString()
                    )
                )
                return
            }

            // The email format is checked only when a receipt by email is requested.
            if (sendCheckToEmail) {
                if (TextUtils.isEmpty(email)) {
                    router.showText(context.getString(ru.pelralin.troika.R.string.error_email_empty))
                    return
                }
                if (!FormatUtils.EMAIL_PATTERN.matcher(email).matches()) {
                    router.showText(context.getString(ru.pelralin.troika.R.string.email_helper))
                    return
                }
            }
        }

        // The passed-in order builder is reused as is. Only a freshly built order persists the
        // checkbox state and the receipt email in the also block.
        val builder = params.order ?: run {
            val paymentInfo = OrderPaymentInfoParams.Builder()
                .type(OrderType.OWN_CARD)
                .cardNumber(cardNumber)
                .tariff(tariff)
                .amount(amount)
                .build()

            CreateOrderParams.Builder()
                .orderForOrganization(false)
                .paymentInfo(listOf(paymentInfo))
                .email(email).also {
                    settingsManager.ensureInitialized()
                    Hawk.put("is_select_send_check_to_email", sendCheckToEmail)
                    if (sendCheckToEmail) {
                        val email = email
                        settingsManager.ensureInitialized()
                        Hawk.put("email_to_send_check", email)
                    }
                }
        }

        viewState.showLoading(true)

        // The result is handled by PaymentOrderResultLambda, which receives the same builder.
        PelraLinTroikaCreateOrder(presenterScope).execute(
            builder.build(),
            PaymentOrderResultLambda(this, builder)
        )
    }

    fun updateAmountView() {
        // Wallet tariffs show the editable price section and hide the total. Fixed tariffs show
        // the formatted amount, which equals maxAmount.
        viewState.showPriceSection(tariff?.isWalletTariff == true)
        viewState.let {
            if (tariff?.isWalletTariff == true) {
                it.showTotalPrice("", false)
            } else {
                it.showTotalPrice(FormatUtils.formatPrice(amount.toFloat()), true)
            }
        }
    }

    override fun onDestroy() {
        cardReaderLazy.value.disposeAll()
        resetState()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With a ready order, the fields are not filled and payment starts immediately.
        if (params.order != null) {
            submitPayment()
        } else {
            // A card number from the arguments wins over the saved one.
            setCardNumber(params.cardNumber ?: settingsManager.userInfo.cardnumber.orEmpty())

            viewState.setEmailEditText(settingsManager.userInfo.email.orEmpty())

            settingsManager.ensureInitialized()
            val savedSendCheck: Boolean? =
                Hawk.get(
                    "is_select_send_check_to_email",
                    false
                )

            viewState.setCheckedSendCheckToEmailCheckBox(savedSendCheck ?: false)

            settingsManager.ensureInitialized()
            val savedEmail: String? =
                Hawk.get(
                    "email_to_send_check",
                    ""
                )
            // This call comes last, so the receipt email, or its empty default, replaces the user
            // email set above.
            viewState.setEmailEditText(savedEmail ?: "")
        }
    }

    /** A tariff was picked (from the list or from the card): limits, amount, tariff and pay button follow it. */
    fun onTariffSelected() {
        updateLimits()
        showAmount()
        showTariff()
        updatePayButton()
    }

    /** The user picked a tariff in the drop-down. */
    fun onTariffPicked(picked: CardTariffData) {
        tariff = picked
        // The price radio selection is cleared before the limits and amount are recomputed for the
        // new tariff.
        viewState.clearSelectedPriceRadioGroup()
        onTariffSelected()
    }

    fun onSendCheckToEmailChecked(checked: Boolean) {
        sendCheckToEmail = checked
        viewState.showEmailInput(checked)
    }

    /** Pay is offered once a tariff is chosen; submitPayment checks the rest. */
    fun updatePayButton() {
        viewState.showButtonPay(tariff != null)
    }

    /** Retry after an error: the tariffs are loaded again. */
    fun retry() {
        loadTariffs()
    }

    fun onLoadingFinished() {
        viewState.showLoading(false)
    }

    fun showTariff() {
        tariff?.let {
            this.viewState.showSelectedTariff(it)
            updateAmountView()
        }
    }

    fun loadTariffs() {
        // The indicator shows only when no tariffs are held yet, so a reload with a list present
        // runs silently.
        if (tariffs.isEmpty()) {
            this.viewState.showLoading(true)
        }
        PelraLinTroikaGetCardTariffs(this.presenterScope).execute(
            GetCardTariffsParams(),
            PaymentTariffsResultLambda(this)
        )
    }

    fun resetState() {
        screenState = CardInputMode.FILL_FIELDS
        // The dialog is dismissed but its reference is kept. readCardThen checks isShowing and
        // isRemoving before reusing it.
        readCardDialog?.dismiss()
        cardReaderLazy.value.reset()
    }

    fun updateLimits() {
        // parseAmount strips whitespace, so a priceMax of "1 000" gives 1000. A null tariff gives
        // 0 for both bounds.
        val minFixedPrice = parseAmount(tariff?.priceMin.orEmpty())
        val maxFixedPrice = parseAmount(tariff?.priceMax.orEmpty())
        // A wallet tariff keeps an entered amount below the maximum, otherwise it starts at the minimum
        amount = if (tariff?.isWalletTariff == true) {
            // For a wallet tariff with min 100 and max 1000: amount 0 becomes 100, amount 500
            // stays 500, and amount 1000 (not below max) resets to 100.
            if (amount != 0 && amount < maxFixedPrice) amount else minFixedPrice
        } else {
            maxFixedPrice
        }
        minAmount = minFixedPrice
        maxAmount = maxFixedPrice
    }

    fun readCardThen(callback: () -> Unit) {
        val readCardDialog = readCardDialog
        // If a dialog is already showing and not being removed, the callback runs at once and no
        // new dialog is opened.
        if (readCardDialog != null && readCardDialog.getDialog() != null) {
            val dialog = readCardDialog.getDialog()
            if (dialog != null && dialog.isShowing && !readCardDialog.isRemoving()) {
                callback.invoke()
                return
            }
        }
        val dialog2 = ReadCardDialog()
        this.readCardDialog = dialog2
        // The callback is wrapped so that the dialog can report back through this presenter.
        dialog2.callback = PresenterCallback(this, callback, 1)
        this.viewState.showReadCardDialog(dialog2)
        this.screenState = CardInputMode.READ_CARD
    }

    fun setCardNumber(s: String) {
        // An identical number does not refill the view.
        if (s == this.cardNumber) {
            return
        }
        this.cardNumber = s
        this.viewState.fillCardNumber(s)
    }

    fun showAmount() {
        // An amount of zero is shown as an empty field.
        this.viewState.setPrice(if (this.amount != 0) this.amount.toString() else "")
    }

    fun setState(scene: ReadCardScene) {
        // The dialog update is posted to the main dispatcher, because callers such as onCardRead
        // are suspend functions that may run on other dispatchers.
        this.presenterScope.launch(Dispatchers.Main) { readCardDialog?.updateState(scene) }
    }

    companion object {
        @JvmStatic
        fun onCardReadFailed(presenter: PaymentViewPresenter) {
            // This resets to FILL_FIELDS and dismisses the dialog, then hides the scan loading and
            // shows a short error toast, both posted on the main dispatcher.
            presenter.resetState()
            presenter.presenterScope.launch(Dispatchers.Main) { presenter.viewState.showScanLoading(false) }
            presenter.presenterScope.launch(Dispatchers.Main) {
                presenter.viewState.showToast(presenter.context.getString(ru.pelralin.troika.R.string.error_reading_card_short))
            }
        }

        // Plays the read-card dialog states before the number is filled in
        suspend fun onCardRead(presenter: PaymentViewPresenter, cardNumber: String) {
            // STATE_2 shows for 350 ms and END for 850 ms. The number is filled in about 1.2 s
            // after the read, once resetState has dismissed the dialog.
            presenter.setState(ReadCardScene.STATE_2)
            delay(350)
            presenter.setState(ReadCardScene.END)
            delay(850)
            presenter.resetState()
            presenter.setCardNumber(cardNumber)
        }

        fun parseAmount(s: String): Int {
            val p = Pattern.compile("\\s")
            val matcher = p.matcher(s)
            // "1 500.50" becomes "1500.50", which parses to 1500.5 and truncates to 1500. Empty or
            // non-numeric text gives 0. The \s pattern matches ASCII whitespace only, so a
            // non-breaking space stays in the text and also yields 0.
            return matcher.replaceAll("").toFloatOrNull()?.toInt() ?: 0
        }
    }
}
