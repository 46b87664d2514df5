/*
 * Supplier that creates a new TroikaNotificationsObserver on each call.
 */
package app.activity

import notifications2.TroikaNotificationsObserver

object ViewStateFactory : () -> Any {

    override fun invoke(): Any {
        return TroikaNotificationsObserver()
    }
}
