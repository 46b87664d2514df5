/*
 * Supplies the fixed name "CheckTag" used to initialize NfcDebugReporter.lazyHolder.
 */
package app.nfc

object TagNameSupplier : () -> String {

    override fun invoke(): String {
        return "CheckTag"
    }
}
