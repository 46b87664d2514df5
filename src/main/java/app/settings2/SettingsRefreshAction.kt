package app.settings2

import app.ui.fragment.Screen
import kotlin.jvm.internal.j_2
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter

class SettingsRefreshAction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : j_2(arity, boundReceiver, owner, name, signature, flags),
    () -> Unit {
    override fun invoke() {
        val receiver = this.receiver as SettingsViewPresenter
        val helper = receiver.storage()
        // Storage is cleared before navigating to screen 20, so that screen never reads the old
        // contents.
        helper.clear()

        val screey =
            Screen(20)

        receiver.router.openScreen(screey)
    }
}
