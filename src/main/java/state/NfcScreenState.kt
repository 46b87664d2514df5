package state

/**
 * Whether the screen on top lets the activity read NFC tags; the screen's NfcForegroundObserver
 * sets it on every resume.
 */
object NfcScreenState {
    @JvmField
    @Volatile
    var nfcAllowed: Boolean = true
}
