/*
 * Handles one of two asynchronous results for ActivityViewPresenter, picked by handlerId: a push
 * token, which it registers with the server when a user is logged in, or a tariff-loading error,
 * which it hands to a PresenterErrorHandler.
 */
package app.activity

import app.presenter.LoginMarker
import app.rx.ResponseMapper
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.AppLogger
import ru.pelralin.troika.core.schemas.requests.RegisterPushIdRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.ui.activity.ActivityViewPresenter

class PushIdResultHandler(
    private val presenter: ActivityViewPresenter,
    private val handlerId: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (handlerId) {
            0 -> {
                // Null is allowed here; any non-String value throws ClassCastException.
                val token = o as String?
                AppLogger.log("ActivityViewPresenter.onPushIdUpdated token:$token")
                if (token.isNullOrEmpty()) {
                    // An empty or null token schedules presenter.retryTask on the presenter's
                    // handler after 10000 ms (10 s).
                    presenter.handler.postDelayed(presenter.retryTask, 10000L)
                } else if (PelraLinTroikaUserLogged().execute() && !token.isBlank()) {
                    val registerPushIdRequestBody = RegisterPushIdRequestBody()
                    registerPushIdRequestBody.setRegistrationId(token)
                    val createRequest = presenter.requestFactory.createRequest(registerPushIdRequestBody, null, null, LoginMarker.current())
                    val serverApiHolder = presenter.apiService
                    // The signature covers the request typed as
                    // ServerRequest<RegisterPushIdRequestBody>, using the same login marker as the
                    // request.
                    val signature = presenter.keyStore.getSignature(createRequest, Types.newParameterizedType(ServerRequest::class.java, RegisterPushIdRequestBody::class.java), LoginMarker.current())
                    val registerPushIdCompletable = serverApiHolder.serverApi.registerPushId(createRequest, signature)
                        .compose(ResponseMapper()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    // The answer is not needed; a failure is only logged (a new token registers again).
                    val observer = registerPushIdCompletable.subscribe({ }, { AppLogger.logError("ActivityViewPresenter.registerPushId", it) })
                    presenter.addDisposable(observer)
                }
            }
            else -> {
                // Any handlerId other than 0 expects a GetCardTariffsError; another type throws
                // ClassCastException.
                val error = o as GetCardTariffsError
                error.handleError(PresenterErrorHandler(presenter, 0))
            }
        }
    }
}
