/*
 * A no-argument factory selected by kind: kind 0 gives the fragment's class name from ViewUtils,
 * and any other kind builds an NfcForegroundObserver.
 */
package app.ui.navigation

import app.card.ViewUtils
import app.nfc3.NfcForegroundObserver
import kotlin.jvm.internal.Lambda
import ru.pelralin.troika.ui.base.BaseFragment

class NavigationFactory(val fragment: BaseFragment<*>, val kind: Int) :
    Lambda<Any?>(0),
    () -> Any? {
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> ViewUtils.className(
                fragment
            )

            else -> NfcForegroundObserver(
                fragment.hostActivity()
            )
        }
    }
}
