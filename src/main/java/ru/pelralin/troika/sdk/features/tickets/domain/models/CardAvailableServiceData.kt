package ru.pelralin.troika.sdk.features.tickets.domain.models

import java.io.Serializable

/**
 * A ticket bought on a card and not yet written to it, as listed with an order.
 *
 * @property orderTariffId the order item the ticket came from
 * @property canCancel whether the purchase can still be refunded
 * @property canWrite whether the ticket can be written to the card now
 * @property writeType how the ticket is written, as the server names it
 */
data class CardAvailableServiceData(
    val name: String,
    val id: Long,
    val price: String,
    val image: String,
    val orderTariffId: Long,
    val comment: String,
    val canCancel: Boolean,
    val canWrite: Boolean,
    val writeType: String,
    val tags: List<String>,
) : Serializable
