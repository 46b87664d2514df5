/*
 * Maps a value to a new string, given the original string.
 */
package textreplace

interface StringTransformer {
    fun transform(value: String, originalString: String): String
}
