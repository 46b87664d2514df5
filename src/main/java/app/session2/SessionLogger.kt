/*
 * Builds one log line for session events. The class's simple name, a dot and the message form the
 * tag, followed by labeled session id, card serial and phone fields.
 */
package app.session2

import commands.ViewCommandBase

import session.SessionInfoProvider

abstract class SessionLogger : SessionInfoProvider {

    companion object {

        @JvmStatic
        fun formatSessionMessage(message: String, info: ViewCommandBase): String {
            val tag = SessionLogger::class.simpleName + "." + message
            val sessionId = "sessionId:${info.sessionId()}"
            val cardSerial = "cardSerial:${info.cardSerial()}"
            val phone = "phone:${info.phone()}"
            // For example, message "start" gives "SessionLogger.start | sessionId:… | cardSerial:…
            // | phone:…".
            return "$tag | $sessionId | $cardSerial | $phone"
        }
    }
}
