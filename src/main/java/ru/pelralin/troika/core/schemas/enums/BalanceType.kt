package ru.pelralin.troika.core.schemas.enums

/**
 * How the balance of a ticket recorded on the card is counted: not at all (a period ticket shown by its
 * validity dates), in money, or in rides.
 */
enum class BalanceType {
    NONE,
    CURRENCY,
    RIDE,
}
