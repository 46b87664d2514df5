/*
 * Returns a fixed label picked by variant: 0 yields the plain tag name, any other value the
 * abstract-callbacks label.
 */
package app.nfc2

class ReadCardByTagLabel(private val variant: Int) : Function0<String> {
    override fun invoke(): String {
        return when (variant) {
            0 -> "ReadCardByTag"
            else -> "ReadCardByTagCallbacks.Abstract"
        }
    }

    companion object {
        val NAME_PROVIDER = ReadCardByTagLabel(0)
        val ABSTRACT_NAME_PROVIDER = ReadCardByTagLabel(1)
    }
}
