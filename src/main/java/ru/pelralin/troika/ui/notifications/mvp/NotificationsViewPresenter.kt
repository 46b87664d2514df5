package ru.pelralin.troika.ui.notifications.mvp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.args.MainFragmentArgs
import app.card.ErrorProcessor
import app.network.ApiException2
import app.network.ServerApiHolder
import app.presenter.LoginMarker
import app.ui.fragment.Router
import app.ui.fragment.Screen
import app.ui.notifications.NotificationAction
import app.ui.notifications.NotificationDisplayableItem
import app.ui.notifications.OnNotificationBind
import app.ui.notifications.OnNotificationClicked
import com.squareup.moshi.Types
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.InjectViewState
import moxy.presenterScope
import payment.PaymentFragmentArgs
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.core.schemas.enums.TicketStatus
import ru.pelralin.troika.core.schemas.models.PushPageRecord
import ru.pelralin.troika.core.schemas.requests.GetPushPageRequestBody
import ru.pelralin.troika.core.schemas.requests.GetTicketByOrderTariffIdRequestBody
import ru.pelralin.troika.core.schemas.requests.MarkAllPushAsReadRequestBody
import ru.pelralin.troika.core.schemas.requests.MarkPushAsReadRequestBody
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.core.rest.requests.PelraLinTroikaBodyRequest
import ru.pelralin.troika.sdk.core.rest.requests.ServerRequest
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import sdk.TroikaSdk
import ui.snackbar.SnackBarAction
import javax.inject.Inject

/**
 * Screen 6: the user's push notifications, paged from the server (`app_get_push`) with a date
 * header before each day. Records shown unread are marked read in one batch 2 s after the last one
 * appeared (`app_set_push_read`); "mark all read" waits 4 s behind a snackbar with undo, then sends
 * `app_set_push_read_all` and clears the list. A tap opens what the push points at: the ticket to
 * record (main screen with the record dialog) or the payment of a tariff for a card.
 */
@InjectViewState
class NotificationsViewPresenter(@JvmField val router: Router) : BasePresenter<NotificationsView>() {

    @Inject
    lateinit var errorProcessor: ErrorProcessor

    @Inject
    lateinit var apiService: ServerApiHolder

    @Inject
    lateinit var context: Context

    val requestFactory = TroikaSdk.INSTANCE.requestFactory()
    val keyStore = TroikaSdk.INSTANCE.storeHelper

    val handler = Handler(Looper.getMainLooper())

    /** Ids of records shown unread, waiting for the batched read mark. */
    val pushIds = LinkedHashSet<Int>()

    /** Ids the server has confirmed read. */
    val readIds = LinkedHashSet<Int>()

    /** The records loaded so far. */
    val notifications = ArrayList<PushPageRecord>()

    var markReadDisposable: Disposable? = null

    val markReadRunnable = Runnable { sendReadMarks() }
    val markAllReadRunnable = Runnable { sendMarkAllRead() }

    /** The paged list with its date headers, kept over configuration changes. */
    val pushFlow: Flow<PagingData<NotificationDisplayableItem>> by lazy {
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { PushPagingSource() }
            .flow
            .map { page ->
                page.map { NotificationDisplayableItem.Value(it) as NotificationDisplayableItem }
                    .insertSeparators { before, after ->
                        val next = (after as? NotificationDisplayableItem.Value)?.pushRecord?.date
                        val previous = (before as? NotificationDisplayableItem.Value)?.pushRecord?.date
                        if (after != null && next != null && next != previous) NotificationDisplayableItem.Header(next) else null
                    }
            }
            .cachedIn(presenterScope)
    }

    init {
        TroikaApp.instance?.appComponent()?.injectNotificationsViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        presenterScope.launch {
            pushFlow.collectLatest { viewState.updateNotificationAdapterItems(it) }
        }
    }

    /** What the list reports: a record shown is queued for the read mark; a tap opens its target. */
    fun onNotificationAction(action: NotificationAction) {
        when (action) {
            is OnNotificationBind -> {
                val record = action.notification ?: return
                val id = record.id
                if (!record.isMessageRead && id != null && id !in readIds) {
                    pushIds.add(id)
                    // Reposting restarts the wait, so marks go out in one batch.
                    handler.removeCallbacks(markReadRunnable)
                    handler.postDelayed(markReadRunnable, READ_DELAY_MS)
                }
            }
            is OnNotificationClicked -> openTarget(action.notification)
        }
    }

    /** The list finished loading (or failed); the empty state follows the item count. */
    fun onListLoaded(itemCount: Int, error: Throwable?) {
        viewState.showLoading(false)
        viewState.showRefreshing(false)
        if (error != null) errorProcessor.processError(error, this, null)
        viewState.showEmptyList(itemCount == 0 && error == null)
    }

    /** Asks for all records to be marked read after a delay the snackbar's cancel can stop. */
    fun onMarkAllReadClicked() {
        handler.removeCallbacks(markAllReadRunnable)
        handler.postDelayed(markAllReadRunnable, MARK_ALL_DELAY_MS)
        viewState.showSnackBar(
            context.getString(R.string.all_messages_marked_read),
            SnackBarAction(context.getString(R.string.button_cancel)) {
                handler.removeCallbacks(markAllReadRunnable)
                Unit
            },
        )
    }

    private fun sendReadMarks() {
        val unread = pushIds.filter { it !in readIds }
        if (unread.isEmpty()) return
        val body = MarkPushAsReadRequestBody().apply { ids = unread }
        markReadDisposable?.dispose()
        val disposable = signedCall(body) { request, signature -> apiService.serverApi.markPushAsRead(request, signature) }
            .subscribe({
                readIds.addAll(unread)
                pushIds.removeAll(unread.toSet())
            }, { errorProcessor.processError(it, this, null) })
        markReadDisposable = disposable
        addDisposable(disposable)
    }

    private fun sendMarkAllRead() {
        addDisposable(
            signedCall(MarkAllPushAsReadRequestBody()) { request, signature -> apiService.serverApi.markAllPushAsRead(request, signature) }
                .subscribe({
                    notifications.clear()
                    handler.removeCallbacks(markReadRunnable)
                    pushIds.clear()
                    viewState.onNotificationsCleared()
                }, { errorProcessor.processError(it, this, null) })
        )
    }

    private fun openTarget(record: PushPageRecord) {
        val payload = record.pushPageData?.pushDataPayload ?: return
        val orderTariffId = payload.orderTariffId
        val cardNumber = payload.cardNumber
        val tariffId = payload.tariffId
        if (orderTariffId != null) {
            val body = GetTicketByOrderTariffIdRequestBody().apply { this.orderTariffId = orderTariffId }
            viewState.showProgress(true)
            addDisposable(
                signedCall(body) { request, signature -> apiService.serverApi.getTicketByOrderTariffId(request, signature) }
                    .subscribe({ response ->
                        viewState.showProgress(false)
                        // Only a paid ticket not yet on the card leads to the record dialog.
                        val ticket = response.message?.body?.service
                        if (ticket != null && ticket.ticketStatus == TicketStatus.PENDING && ticket.isCanWrite) {
                            val args = Bundle().apply { putSerializable("data", MainFragmentArgs(true, ticket, true, false, false, 0)) }
                            router.resetToScreen(Screen(5, args))
                        }
                    }, {
                        viewState.showProgress(false)
                        errorProcessor.processError(it, this, null)
                    })
            )
        } else if (cardNumber != null && tariffId != null) {
            viewState.showProgress(true)
            PelraLinTroikaGetCardTariffs(presenterScope).execute(GetCardTariffsParams()) { result ->
                viewState.showProgress(false)
                when (result) {
                    is PelraLinResult.Success -> {
                        val tariff = result.value.tariffs.firstOrNull { it.id == tariffId } ?: return@execute
                        val args = Bundle().apply { putSerializable("data", PaymentFragmentArgs(tariff, null, cardNumber, 2)) }
                        router.openScreen(Screen(13, args))
                    }
                    is PelraLinResult.Failure -> errorProcessor.processError(result.error.throwable, this, null)
                }
            }
        }
    }

    /** Builds the signed envelope for body, makes the call off the main thread, and fails on a server error code. */
    private inline fun <reified B : PelraLinTroikaBodyRequest, R> signedCall(
        body: B,
        crossinline call: (ServerRequest<B>, String) -> Observable<ServerResponse<R>>,
    ): Observable<ServerResponse<R>> = Observable.defer {
        val phone = LoginMarker.current()
        val request = requestFactory.createRequest(body, phone = phone)
        val signature = keyStore.getSignature(request, Types.newParameterizedType(ServerRequest::class.java, B::class.java), phone)
        call(request, signature)
    }
        .map { checked(it) }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /** One page of records for the paging list, from 1, through the signed `app_get_push` call. */
    inner class PushPagingSource : PagingSource<Int, PushPageRecord>() {
        override fun getRefreshKey(state: PagingState<Int, PushPageRecord>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PushPageRecord> {
            val page = params.key ?: 1
            return try {
                val records = withContext(Dispatchers.IO) {
                    val body = GetPushPageRequestBody().apply {
                        this.page = page
                        pageSize = PAGE_SIZE
                    }
                    val phone = LoginMarker.current()
                    val request = requestFactory.createRequest(body, phone = phone)
                    val type = Types.newParameterizedType(ServerRequest::class.java, GetPushPageRequestBody::class.java)
                    val response = apiService.serverApi.getPushPage(request, keyStore.getSignature(request, type, phone)).blockingFirst()
                    checked(response).message?.body?.pageRecords.orEmpty()
                }
                withContext(Dispatchers.Main) {
                    if (page == 1) notifications.clear()
                    notifications.addAll(records)
                    onListLoaded(notifications.size, null)
                }
                LoadResult.Page(records, if (page == 1) null else page - 1, if (records.isEmpty()) null else page + 1)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { onListLoaded(notifications.size, e) }
                LoadResult.Error(e)
            }
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(markReadRunnable)
        handler.removeCallbacks(markAllReadRunnable)
        super.onDestroy()
    }

    companion object {
        const val PAGE_SIZE = 20
        const val READ_DELAY_MS = 2000L
        const val MARK_ALL_DELAY_MS = 4000L

        /** A reply whose head carries an error code becomes an ApiException2. */
        fun <T> checked(response: ServerResponse<T>): ServerResponse<T> {
            val head = response.message?.head
            val code = head?.resultCode ?: 0L
            if (code != 0L) throw ApiException2(code, head?.resultMessage.orEmpty())
            return response
        }
    }
}
