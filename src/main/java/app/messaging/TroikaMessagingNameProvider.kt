/*
 * Supplies one fixed messaging service name on every call.
 */
package app.messaging

object TroikaMessagingNameProvider : () -> String {

    override fun invoke(): String = "TroikaMessagingService"
}
