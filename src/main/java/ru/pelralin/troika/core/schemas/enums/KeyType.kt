package ru.pelralin.troika.core.schemas.enums

/**
 * The MIFARE Classic key a sector is authenticated with. Callers switch on the ordinal: 0 is key A and
 * 1 is key B, so the order of the constants must stay.
 */
enum class KeyType(val value: String) {
    KEY_A("A"),
    KEY_B("B"),
    KEY_UNKNOWN(""),
    ;

    companion object {
        /**
         * Reads the key type the server sends with a key ("A" or "B", also accepted as "KEY_A"/"KEY_B",
         * in any case). Anything else, null included, is [KEY_UNKNOWN].
         */
        fun fromValue(type: String?): KeyType {
            val text = type?.trim() ?: return KEY_UNKNOWN
            return entries.firstOrNull {
                it != KEY_UNKNOWN && (it.value.equals(text, ignoreCase = true) || it.name.equals(text, ignoreCase = true))
            } ?: KEY_UNKNOWN
        }
    }
}
