/*
 * A numeric code paired with its text, as onTagError receives it.
 */
package app.nfc.read

interface MessageProvider {
    fun getCode(): Int
    fun getText(): String
}
