package app.messaging

import com.google.firebase.messaging.RemoteMessage

/**
 * What the push service does with FCM's calls: show a message, follow a new token.
 */
interface PushMessageListener {
    fun onMessageReceived(remoteMessage: RemoteMessage)
    fun onNewToken(token: String)
}
