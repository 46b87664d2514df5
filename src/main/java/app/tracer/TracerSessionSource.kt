/*
 * Contract returning the tracer's current session information, which may be null.
 */
package app.tracer

import session.SessionInfo

interface TracerSessionSource {
    fun getSessionInfo(): SessionInfo?
}
