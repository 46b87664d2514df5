/*
 * Builds an NFC observer for MainActivity, picked by type.
 */
package app.activity

import app.nfc4.NfcLifecycleObserver
import app.nfc5.NfcForegroundDispatchObserver
import ru.pelralin.troika.ui.activity.MainActivity

class MainActivityFactory(
    private val mainActivity: MainActivity,
    private val type: Int
) : () -> Any {
    override fun invoke(): Any {
        // Only 0 selects the lifecycle observer; any other value gets foreground dispatch.
        return if (type == 0) {
            NfcLifecycleObserver(mainActivity)
        } else {
            NfcForegroundDispatchObserver(mainActivity)
        }
    }
}
