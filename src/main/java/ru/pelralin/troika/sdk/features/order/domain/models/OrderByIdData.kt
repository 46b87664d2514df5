package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryInfoData
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderStatus
import ru.pelralin.troika.sdk.features.tickets.domain.models.CardAvailableServiceData

/**
 * An order as read back by `app_get_order`: its items, invoices, payment state, buyer and delivery.
 *
 * @property status null when the server sent a status this SDK does not know
 * @property paidAt when the order was paid; empty while unpaid
 * @property name the organisation's name for an organisation's order
 */
data class OrderByIdData(
    val orderId: Int,
    val totalAmount: String,
    val downloadUrl: String,
    val orderDataList: List<OrderData>,
    val invoiceInfoList: List<OrderInvoiceInfoData>,
    val status: OrderStatus?,
    val paidAt: String,
    val paidVia: String,
    val name: String,
    val vatNumber: String,
    val deliveryAmount: String,
    val deliveryData: DeliveryInfoData,
    val legalEntityTypeId: Int,
    val orderTariffList: List<CardAvailableServiceData>,
) : Serializable
