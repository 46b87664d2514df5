/*
 * Serves two roles chosen by mode. With 0 it receives a ready cluster manager and stores it on the
 * fragment. It then centres the camera on the selected region, schedules the list refresh and
 * wires the manager's listeners. With any other mode it receives a card service and builds a
 * signed remote-pay request from its tariff id. It subscribes to the server call, with
 * TerminalListResponseHandler instances covering start, success and error, and hands the
 * subscription to the presenter's disposables.
 */
package terminallist

import app.network.ApiException2
import app.presenter.LoginMarker
import app.terminal.list.TerminalListResponseHandler
import callbacks.PresenterActionLambda
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import maps.ClusterManagerBase
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.core.schemas.requests.RemotePayTicketRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.ui.terminalList.TerminalListFragment

class TerminalListCallback(private val fragment: TerminalListFragment, private val mode: Int) : (Any?) -> kotlin.Unit {

    override fun invoke(param: Any?) {
        when (mode) {
            0 -> {
                val clusterManager = param as ClusterManagerBase
                fragment.clusterManager = clusterManager
                val presenter = fragment.presenter
                presenter.attachClusterManager(clusterManager)

                val selectedRegion = PelraLinTroikaSelectedRegion().execute()
                // Without a selected region the default location is used, shown at zoom 7.
                val coordinates = selectedRegion?.let { LocationData(it.lat, it.lon) } ?: LocationData.DEFAULT_LOCATION
                presenter.viewState.moveCameraTo(coordinates, true, 7f)

                // Both branches drop any pending refreshTask, so repeated calls leave at most one
                // post queued. Only outside pickup-point mode is the task posted again, 750 ms
                // later.
                if (presenter.isSetPickupPointMode) {
                    presenter.handler.removeCallbacks(presenter.refreshTask)
                } else {
                    presenter.handler.removeCallbacks(presenter.refreshTask)
                    presenter.handler.postDelayed(presenter.refreshTask, 750)
                }

                // The manager is emptied before its listeners are attached. The mode 0 selection
                // callback handles location clicks and the mode 1 callback handles point clicks.
                fragment.clusterManager?.let { clusterManagerNotNull ->
                    clusterManagerNotNull.clearItems()
                    clusterManagerNotNull.setOnReadyListener(PresenterActionLambda(5, fragment, clusterManager))
                    clusterManagerNotNull.setClickListeners(
                        TerminalSelectionCallback(fragment, clusterManagerNotNull, 0),
                        onPointClick = TerminalSelectionCallback(fragment, clusterManagerNotNull, 1)
                    )
                }
            }
            else -> {
                val card = param as CardAvailableService
                val presenter = fragment.presenter

                val orderTariffId = card.orderTariffId
                // Without a tariff id no request is sent; the user sees an error text and the
                // method returns.
                if (orderTariffId == null) {
                    val errorMessage = presenter.context.getString(R.string.error_not_passed_tariff_id)
                    presenter.router.showText(errorMessage)
                    return
                }

                val requestBody = RemotePayTicketRequestBody(orderTariffId)
                val request = presenter.requestFactory.createRequest(requestBody, phone = LoginMarker.current())
                val apiService = presenter.apiService
                // The type ServerRequest<RemotePayTicketRequestBody> describes the request's
                // generic shape for signing. The same LoginMarker value is used for both the
                // request and the signature.
                val serverRequestBaseType = Types.newParameterizedType(ServerRequest::class.java, RemotePayTicketRequestBody::class.java)
                val signature = presenter.signatureManager.getSignature(request, serverRequestBaseType, LoginMarker.current())

                // A refusal in the reply's head fails the stream like a network error.
                val observable = apiService.serverApi.remotePayTicket(request, signature)
                    .subscribeOn(Schedulers.io())
                    .map { response ->
                        val head = response.message?.head
                        // A missing head or result code counts as 0, which passes the response
                        // through. For example, code 5 with no message throws ApiException2(5,
                        // "").
                        val code = head?.resultCode ?: 0L
                        if (code != 0L) throw ApiException2(code, head?.resultMessage ?: "")
                        response
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(TerminalListResponseHandler(presenter, 0))
                val observer = observable.subscribe(TerminalListResponseHandler(presenter, 1), TerminalListResponseHandler(presenter, 2))
                // Handing the subscription to the presenter ties its disposal to the presenter's
                // other subscriptions.
                presenter.addDisposable(observer)
            }
        }
    }
}
