package ru.pelralin.troika.core.schemas.enums

/**
 * A failure while writing a ticket onto the card or checking it afterwards. [itemId] is the code sent to
 * the server as the card error type and carried through the error job's input data.
 */
enum class CardError(val itemId: Int) {
    WRITE_FAIL_MIFARE_CONNECT(1),
    WRITE_AUTH_BLOCKS_ERROR(2),
    WRITE_BLOCK_SIZE_ERROR(3),
    WRITE_TAG_LOST_ERROR(4),
    WRITE_IO_ERROR(5),
    WRITE_SECURITY_ERROR(6),
    CHECK_AUTH_BLOCKS_ERROR(7),
    CHECK_COMPARE_ERROR(8),
    CHECK_TAG_LOST_ERROR(9),
    OTHER_ERROR(0),
    ;

    companion object {
        /**
         * An unknown code is reported as [OTHER_ERROR].
         */
        @JvmStatic
        fun fromId(id: Int): CardError = entries.firstOrNull { it.itemId == id } ?: OTHER_ERROR
    }
}
