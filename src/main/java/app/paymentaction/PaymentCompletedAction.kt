package app.paymentaction

/**
 * Where the payment-completed screen goes after the ticket is requested. The navigation code
 * branches on the ordinals: 0 terminals (main, then terminal list), 1 main.
 */
enum class PaymentCompletedAction {
    TO_TERMINALS_SCREEN,
    TO_MAIN_SCREEN,
}
