package encoding

/**
 * The bytes as upper-case hexadecimal, two digits each, e.g. FF0780.
 */
fun ByteArray.bytesToHex(): String = joinToString(separator = "") { "%02X".format(it.toInt() and 0xFF) }
