package app.presenter

import events.LoginRequiredEvent
import events.PendingActionEvent
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaAuthorizedPhoneNumber

/**
 * Session helpers of the presenters: the signed-in phone that requests are built and signed for,
 * and the EventBus posts that ask the host activity to lead to login or to show a message. (The
 * object also serves as an overload token for some generated command constructors.)
 */
object LoginMarker {

    /** The signed-in phone, or null when nobody is signed in. */
    @JvmStatic
    fun current(): String? = PelraLinTroikaAuthorizedPhoneNumber().execute()

    /**
     * Runs action at once when isLogged; otherwise posts LoginRequiredEvent so the host leads to
     * login, carrying the action asked for.
     */
    @JvmStatic
    fun handleUserLogged(isLogged: Boolean, action: (() -> Unit)?, eventBus: EventBus) {
        if (isLogged) {
            action?.invoke()
        } else {
            eventBus.post(LoginRequiredEvent(action))
        }
    }

    /** Posts message for the host to show, with the action its button runs (none when null). */
    @JvmStatic
    fun postMessage(message: String?, action: (() -> Unit)?, eventBus: EventBus) {
        eventBus.post(PendingActionEvent(message, action))
    }
}
