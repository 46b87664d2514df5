/*
 * Supplier that returns a fresh OrderRepository from each invoke call.
 */
package app.notifications2

import app.order.load.OrderRepository

object StateFactory : Function0<OrderRepository> {
    override fun invoke(): OrderRepository {
        return OrderRepository()
    }
}
