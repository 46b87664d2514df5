package ru.pelralin.troika.ui.orderProcessed.mvp

import moxy.MvpView
import ui.orderprocessed.adapters.InvoiceAdapter
import ui.orderprocessed.adapters.OrderItemsAdapter

/** The order-processed screen (8); names as the tree's OrderDataCommand, OrderUrlCommand and VisibilityCommand tag them. */
interface OrderProcessedView : MvpView {
    fun setDeliveryData(type: String, address: String)
    fun setOrganizationData(name: String, vatNumber: String)
    fun setPaymentData(paidVia: String, paidDate: String)
    fun setTotalPrice(total: String)
    fun openOrderDownloadUrl(url: String)
    fun showContinueButton(show: Boolean)
    fun showDeliveryContainer(show: Boolean)
    fun showDownloadButton(show: Boolean)
    fun showLoading(show: Boolean)
    fun showOrderData(show: Boolean)
    fun setNoDocumentVisible(visible: Boolean)
    fun attachInvoiceOrderItemsAdapter(adapter: InvoiceAdapter)
    fun attachCardsOrderItemsAdapter(adapter: OrderItemsAdapter)
}
