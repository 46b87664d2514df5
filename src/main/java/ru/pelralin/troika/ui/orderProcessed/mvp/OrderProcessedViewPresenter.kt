package ru.pelralin.troika.ui.orderProcessed.mvp

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.card.DateTimeHelper
import app.card.ErrorProcessor
import app.orderprocessed.OrderProcessedResultHandler
import app.ui.fragment.Router
import app.ui.fragment.Screen
import moxy.InjectViewState
import moxy.presenterScope
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaGetOrderByID
import ui.orderprocessed.adapters.InvoiceAdapter
import ui.orderprocessed.adapters.OrderItemsAdapter
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import javax.inject.Inject

/**
 * Screen 8: loads the created order by id (app_get_order) and shows its invoices, items, customer,
 * delivery, payment and paid total (OrderProcessedResultHandler), with the document link when the
 * order has one. Continue goes back to the main screen.
 */
@InjectViewState
class OrderProcessedViewPresenter(val router: Router, val arguments: Bundle?) :
    BasePresenter<OrderProcessedView>() {

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    /** The "data" argument (throws when missing), as DelegatingSupplier kind 16 reads it. */
    val args: Lazy<OrderProcessedFragmentArgs> = lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", OrderProcessedFragmentArgs::class.java)
            else @Suppress("DEPRECATION") (it.getSerializable("data") as? OrderProcessedFragmentArgs)
        } ?: throw Exception("OrderProcessedFragmentArgs not provided")
    }

    var downloadUrl: String? = null

    val invoicesAdapter = InvoiceAdapter()

    val orderItemsAdapter = OrderItemsAdapter()

    init {
        TroikaApp.instance?.appComponent()?.injectOrderProcessedViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showContinueButton(true)
        getOrderById()
    }

    /** Loads the order; also the retry of its errors. */
    fun getOrderById() {
        viewState.showLoading(true)
        PelraLinTroikaGetOrderByID(presenterScope).execute(
            GetOrderByIdParams(args.value.createdOrder.orderId),
            OrderProcessedResultHandler(this)
        )
    }

    fun refresh() {
        getOrderById()
    }

    fun onDownloadClicked() {
        downloadUrl?.takeIf { it.isNotBlank() }?.let { viewState.openOrderDownloadUrl(it) }
    }

    fun onContinueClicked() {
        router.resetToScreen(Screen(5))
    }
}
