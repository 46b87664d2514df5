/*
 * Handles notification screen events for the presenter, with kind selecting the input. Kind 0
 * takes adapter intents: a shown unread message queues its id for a delayed batch read mark, and a
 * clicked message opens the ticket or tariff its push payload points to. Any other kind takes a
 * Boolean that schedules the mark-all-read work behind a snackbar with a cancel button.
 */
package app.notifications

import app.callbacks.PresenterCallback
import app.notificationactions.CardTariffLoadedLambda
import app.notificationactions.NotificationsCallback
import app.notificationactions.NotificationsConsumer
import app.notificationactions.NotificationsNoOp
import app.push.CardTariffTarget
import app.push.NoTarget
import app.push.OrderTariffTarget
import app.request.RequestToken
import app.rx.ResultObserver
import app.snackbar.SnackbarAction
import app.types.TypeUtils
import app.utils.ConsumerAdapter
import moxy.presenterScope
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.ui.notifications.adapters.NotificationsAdapter
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter

class NotificationsPresenterFunction(
    private val presenter: NotificationsViewPresenter,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val action = p1 as NotificationsAdapter.Intent
                val presenter = this.presenter
                if (action is NotificationsAdapter.Intent.MessageShown) {
                    val record = action.record
                    // Messages that are already read, and records without an id, queue nothing.
                    if (!record.isMessageRead) {
                        val id = record.id
                        if (id != null) {
                            presenter.pendingReadIds.add(id)
                            val handler = presenter.handler
                            val runnable = presenter.markReadRunnable
                            // reposting restarts the delay, so read marks are sent in one batch
                            handler.removeCallbacks(runnable)
                            // Example: three unread messages shown 500 ms apart add three ids, and
                            // the runnable fires once, 2000 ms after the third.
                            handler.postDelayed(runnable, 2000L)
                        }
                    }
                }
                else if (action is NotificationsAdapter.Intent.MessageClicked) {
                    val pushDataPayload = action.record.pushPageData?.pushDataPayload
                    val orderTariffId = pushDataPayload?.orderTariffId
                    val cardNumber = pushDataPayload?.cardNumber
                    val tariffId = pushDataPayload?.tariffId
                    // orderTariffId takes priority over the card pair. A payload with both an
                    // orderTariffId and a card number opens the order ticket; a card number
                    // without a tariffId falls to NoTarget.
                    val target = if (orderTariffId != null) {
                        OrderTariffTarget(orderTariffId)
                    }
                    else if (cardNumber != null && tariffId != null) {
                        CardTariffTarget(tariffId, cardNumber)
                    }
                    else {
                        NoTarget
                    }
                    when (target) {
                        is CardTariffTarget -> {
                            // The load runs in the presenter's coroutine scope, and
                            // CardTariffLoadedLambda is given the whole target, so the card number
                            // stays available alongside the loaded tariff.
                            presenter.cardTariffLoader.load(
                                presenter.presenterScope,
                                target.tariffId,
                                NotificationsNoOp,
                                CardTariffLoadedLambda(presenter, target),
                                NotificationsCallback(presenter, 1),
                            )
                        }
                        is OrderTariffTarget -> {
                            val onTicket = NotificationsCallback(presenter, 0)
                            val body = GetTicketByOrderTariffIdRequestBody()
                            body.orderTariffId = target.orderTariffId
                            // The phone token is fetched here for the request and fetched again
                            // for the signature step below.
                            val request = presenter.requestFactory.createRequest(body, phone = RequestToken.get())
                            val apiService = presenter.apiService
                            // The signature is computed against the request's full generic type,
                            // ServerRequest<GetTicketByOrderTariffIdRequestBody>. That type is
                            // built at runtime because JVM type arguments are erased.
                            val type = TypeUtils.parameterizedType(
                                ServerRequest::class.java,
                                GetTicketByOrderTariffIdRequestBody::class.java,
                            )
                            val token = RequestToken.get()
                            val signature = presenter.signatureProvider.getSignature(request, type, token)
                            val single = apiService.api.getTicketByOrderTariffId(request, signature)
                                .map(androidx.compose.ui.graphics.colorspace.a_2(0))
                            val onSuccess = ConsumerAdapter(onTicket, 3)
                            val onError = NotificationsConsumer(presenter, 0)
                            // Success passes through ConsumerAdapter to NotificationsCallback of
                            // kind 0, and errors go to NotificationsConsumer of kind 0.
                            val observer = ResultObserver(onSuccess, onError)
                            single.subscribe(observer)
                            // Registering the observer with the presenter lets the presenter
                            // dispose the pending request together with its other subscriptions.
                            presenter.addDisposable(observer)
                        }
                        // A message without usable payload data does nothing when clicked.
                        NoTarget -> {}
                    }
                }
            }
            else -> {
                val value = p1 as Boolean
                val presenter = this.presenter
                // A false value schedules nothing and shows no snackbar.
                if (value) {
                    val handler = presenter.handler
                    val runnable = presenter.markAllReadRunnable
                    handler.removeCallbacks(runnable)
                    // Mark-all waits 4000 ms, leaving a window in which the snackbar's cancel
                    // button can be pressed before the runnable runs. A repeat within that window
                    // restarts the wait.
                    handler.postDelayed(runnable, 4000L)
                    val viewState = presenter.viewState
                    val message = presenter.context.getString(R.string.all_messages_marked_read)
                    val cancel = presenter.context.getString(R.string.button_cancel)
                    val onCancel = PresenterCallback(presenter, 15)
                    viewState.showSnackbar(message, SnackbarAction(cancel, onCancel))
                }
            }
        }
    }
}
