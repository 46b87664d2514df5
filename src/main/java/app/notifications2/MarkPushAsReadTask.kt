/*
 * Runnable that sends a signed mark-as-read request for push notifications through the presenter's
 * API. Kind 0 marks all of them, and any other kind marks only the ids in pushIds that are missing
 * from readIds. Each request is built by requestFactory with the current login phone and signed by
 * keyStore against the ServerRequest type parameterized by its body class. Each subscription is
 * then registered with the presenter through addDisposable.
 */
package app.notifications2

import app.presenter.LoginMarker
import androidx.compose.ui.graphics.colorspace.a_2
import ru.pelralin.troika.core.schemas.requests.MarkAllPushAsReadRequestBody
import ru.pelralin.troika.core.schemas.requests.MarkPushAsReadRequestBody
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter
import com.squareup.moshi.Types

class MarkPushAsReadTask(
    private val presenter: NotificationsViewPresenter,
    private val kind: Int // 0 = mark all as read, otherwise = mark the collected ids
) : Runnable {

    override fun run() {
        // If kind == 0, this is the "mark all as read" task
        if (kind == 0) {
            val request = presenter.requestFactory.createRequest(
                MarkAllPushAsReadRequestBody(),
                phone = LoginMarker.current()
            )
            val single = presenter.apiService.serverApi
                .markAllPushAsRead(
                    request,
                    presenter.keyStore.getSignature(
                        request,
                        Types.newParameterizedType(
                            ServerRequest::class.java,
                            MarkAllPushAsReadRequestBody::class.java
                        ),
                        LoginMarker.current()
                    )
                )
                .e(a_2(0))
            val observer = o6.e(
                NotificationsErrorConsumer(presenter, 1),
                NotificationsErrorConsumer(presenter, 2)
            )
            single.b(observer)
            presenter.addDisposable(observer)

            return
        }

        // Otherwise: mark the push IDs not yet marked as read
        val readIds = presenter.readIds.toList()
        // Both collections are copied first, so pushIds [1, 2, 3] and readIds [2] give unreadIds
        // [1, 3].
        val unreadIds = presenter.pushIds
            .toList()
            .filter { it !in readIds }

        // With nothing new, no request is sent and markReadDisposable is left as it was.
        if (unreadIds.isEmpty()) {
            return // Nothing to do
        }

        // Build request
        val markReq = MarkPushAsReadRequestBody().apply { ids = unreadIds }
        val createdReq = presenter.requestFactory.createRequest(markReq, phone = LoginMarker.current())

        presenter.markReadDisposable?.let { l6.a_2.b(it) }

        val single = presenter.apiService.serverApi
            .markPushAsRead(
                createdReq,
                presenter.keyStore.getSignature(
                    createdReq,
                    Types.newParameterizedType(ServerRequest::class.java, MarkPushAsReadRequestBody::class.java),
                    LoginMarker.current()
                )
            )
            .e(a_2(0))
        // On success the sent ids join readIds, so a later run of this task skips them; failures
        // go to NotificationsErrorConsumer kind 3.
        val created = o6.e(
            { _ ->
                presenter.readIds.addAll(unreadIds)
            },
            NotificationsErrorConsumer(presenter, 3)
        )
        single.b(created)
        // Kept so that the next run passes it to the call above before replacing it with its own
        // observer.
        presenter.markReadDisposable = created
        presenter.addDisposable(created)
    }
}
