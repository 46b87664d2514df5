package ru.pelralin.troika.sdk.features.order.domain.models

import java.io.Serializable

/**
 * An invoice of an order: pay it at [paymentUrl] before [expirationDate].
 *
 * @property amount the invoice total in whole roubles
 */
data class OrderInvoiceInfoData(
    val number: String,
    val description: String,
    val amount: Int,
    val paymentUrl: String,
    val expirationDate: String,
) : Serializable
