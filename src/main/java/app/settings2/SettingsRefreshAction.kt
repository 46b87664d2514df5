/*
 * A bound function reference that clears the stored preferences for the settings presenter, then
 * resets navigation to Screen(20).
 */
package app.settings2

import app.ui.fragment.Screen
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter

class SettingsRefreshAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    () -> Any? {
    /**
     * The bound receiver must be a SettingsViewPresenter or the cast throws. The preferences are
     * cleared before the router reset, and the result is always Unit.
     */
    override fun invoke(): Any? {
        val receiver = this.receiver as SettingsViewPresenter
        val helper = receiver.storage()
        helper.clearPreferences()

        val screey =
            Screen(20)

        receiver.router.resetToScreen(screey)
        return Unit
    }
}
