package ru.pelralin.troika.ui.activity

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.activity.FirstFlowCollector
import app.activity.PushIdResultHandler
import app.activity.SecondFlowCollector
import app.activity.TariffDataForwarder
import app.activity.TicketResponseConsumer
import app.card.ErrorProcessor
import app.network.ServerApiHolder
import app.presenter.LoginMarker
import app.properties.NamedPair
import app.rx.ResponseMapper
import app.storage.PreferencesManager
import app.ui.fragment.Router
import app.ui.fragment.Screen
import com.google.firebase.messaging.FirebaseMessaging
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.AppLogger
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.PushDataPayload
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsResult
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import sdk.TroikaSdk

/**
 * The presenter of [MainActivity]: it starts the app on splash, listens to the NFC tag flows (a
 * tag opens main when signed in), registers the push token (retried every 10 s while there is
 * none), opens what a push names (a bought ticket: main with the record dialog; a tariff: payment),
 * signs out (back to splash), and keeps the notification badge and the bottom menu.
 */
@InjectViewState
class ActivityViewPresenter(@JvmField val router: Router) : BasePresenter<ActivityView>() {

    lateinit var settingsManager: PreferencesManager

    /** The shared error processor (TicketResponseConsumer and PresenterErrorHandler use it). */
    lateinit var networkUtils: ErrorProcessor

    lateinit var context: Context

    lateinit var apiService: ServerApiHolder

    @JvmField
    val keyStore: KeyStore = TroikaSdk.INSTANCE.storeHelper

    @JvmField
    val requestFactory: RequestFactory = TroikaSdk.INSTANCE.requestFactory()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /** Retries the push token registration (posted 10 s after an empty token). */
    @JvmField
    val retryTask = Runnable { refresh() }

    /** The push tapped to open the app, until the start screens are done. */
    private var pendingPush: PushDataPayload? = null

    /** The order tariff of the ticket a push announced, while it is being fetched. */
    private var pendingOrderTariffId: String? = null

    /** Retries fetching the announced ticket (posted 10 s after a failure). */
    @JvmField
    val retryRunnable = Runnable { pendingOrderTariffId?.let { getTicketByOrderTariff(it) } }

    /** Signs out and starts again from splash (the logout dialog cancels it when it signs out itself). */
    @JvmField
    val logoutRunnable = Runnable { logout() }

    init {
        TroikaApp.instance?.appComponent()?.injectActivityViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        router.resetToScreen(Screen(20))
        presenterScope.launch { FirstFlowCollector(this@ActivityViewPresenter).invoke(this) }
        presenterScope.launch { SecondFlowCollector(this@ActivityViewPresenter).invoke(this) }
        updateNotificationStatus()
    }

    /** A new push token (or none yet): registered for the signed-in user. */
    fun onPushIdUpdated(token: String?) {
        PushIdResultHandler(this, 0).invoke(token)
    }

    /** Asks FCM for the push token again (the retry when none had come yet). */
    fun refresh() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { onPushIdUpdated(it) }
    }

    /**
     * A tapped push: what it names is opened once the app has started (splash and onboarding
     * done), see [onScreenShown].
     */
    fun onPushOpened(payload: PushDataPayload?) {
        AppLogger.log("ActivityViewPresenter.onPushOpened payload:$payload")
        pendingPush = payload
    }

    /**
     * A screen came to the front; after the start screens, a pending push opens what it names: a
     * bought ticket to record (its order tariff), or a tariff to pay for a card. Only for a
     * signed-in user (both need the user's signed requests).
     */
    fun onScreenShown(startScreen: Boolean) {
        if (startScreen) return
        val payload = pendingPush ?: return
        pendingPush = null
        if (!PelraLinTroikaUserLogged().execute()) return
        val orderTariffId = payload.orderTariffId
        val tariffId = payload.tariffId
        if (!orderTariffId.isNullOrEmpty()) {
            getTicketByOrderTariff(orderTariffId)
        } else if (!tariffId.isNullOrEmpty()) {
            openTariff(tariffId, payload.cardNumber)
        }
    }

    /** Fetches the ticket of the order tariff; it opens main with the record dialog. */
    fun getTicketByOrderTariff(orderTariffId: String) {
        pendingOrderTariffId = orderTariffId
        handler.removeCallbacks(retryRunnable)
        val body = GetTicketByOrderTariffIdRequestBody().apply { this.orderTariffId = orderTariffId }
        val request = requestFactory.createRequest(body, null, null, LoginMarker.current())
        val signature = keyStore.getSignature(request,
            Types.newParameterizedType(ServerRequest::class.java, GetTicketByOrderTariffIdRequestBody::class.java),
            LoginMarker.current())
        addDisposable(apiService.serverApi.getTicketByOrderTariffId(request, signature)
            .compose(ResponseMapper())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TicketResponseConsumer(this, 0), TicketResponseConsumer(this, 2)))
    }

    /** Finds the tariff among the card tariffs and opens payment with it for the card. */
    fun openTariff(tariffId: String, cardNumber: String?) {
        PelraLinTroikaGetCardTariffs(presenterScope).execute(GetCardTariffsParams()) { result ->
            when (result) {
                is PelraLinResult.Success -> (result.value as GetCardTariffsResult).tariffs
                    .firstOrNull { it.id == tariffId }
                    ?.let { TariffDataForwarder(this, NamedPair("cardNumber", cardNumber)).invoke(it) }
                is PelraLinResult.Failure -> PushIdResultHandler(this, 1).invoke(result.error)
            }
        }
    }

    /** Clears the session and the settings and starts again from splash. */
    fun logout() {
        handler.removeCallbacks(logoutRunnable)
        settingsManager.clearPreferences()
        router.resetToScreen(Screen(20))
    }

    /** Shows the badge when there are unread notifications. */
    fun updateNotificationStatus() {
        settingsManager.ensureInitialized()
        viewState.setNotificationStatus(Hawk.get("NOTIFICATIONS_COUNT", 0) > 0)
    }

    /** Shows the bottom menu on the screens that have it. */
    fun showBottomMenu(visible: Boolean) {
        viewState.showBottomMenu(visible)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
