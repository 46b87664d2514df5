package ru.pelralin.troika.core.schemas.enums

/**
 * The state of a purchased ticket on the server. PENDING: paid and waiting to be written onto the card.
 */
enum class TicketStatus {
    PENDING,
}
