package ru.pelralin.troika.core.schemas.enums

/**
 * How a purchased ticket may be written onto the card: at once (NORMAL), only later (LATER: the server's
 * comment says when), or at once after the user has read the server's comment (COMMENT).
 */
enum class WriteType {
    NORMAL,
    LATER,
    COMMENT,
    ;

    companion object {
        /**
         * The service's writeType text, matched by name in any case; null or an unknown text gives null.
         */
        fun fromValue(value: String?): WriteType? =
            value?.trim()?.let { text -> entries.firstOrNull { it.name.equals(text, ignoreCase = true) } }
    }
}
