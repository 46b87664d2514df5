/*
 * Stateless no-op callback; the private constructor makes INSTANCE the only instance to share.
 */
package app.payment

class PaymentNoOpFunction private constructor() : () -> Unit {

    override fun invoke() {}

    companion object {
        val INSTANCE = PaymentNoOpFunction()
    }
}
