package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.tickets.domain.models.CardAvailableServiceData

/**
 * A created order (`app_create_order`): its invoices to pay, and the tickets it bought.
 *
 * @property downloadUrl where the invoice document can be downloaded
 */
data class CreateOrderData(
    val orderId: Int,
    val totalAmount: Int,
    val downloadUrl: String,
    val invoiceInfoList: List<OrderInvoiceInfoData>,
    val orderTariffList: List<CardAvailableServiceData>,
) : Serializable
