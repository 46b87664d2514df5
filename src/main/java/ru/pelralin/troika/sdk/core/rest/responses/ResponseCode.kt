package ru.pelralin.troika.sdk.core.rest.responses

/**
 * Result codes the server puts in the head of every response (`head.resultCode`).
 *
 * @property code the numeric value on the wire
 */
enum class ResponseCode(val code: Long) {
	SUCCESS(0),
	APP_NOT_ACTIVATED(1),
	EXPECT_CORRECT_AUTH_DATA(2),
	INCORRECT_PUBLIC_KEY(3),
	INCORRECT_PUBLIC_KEY_TYPE(4),
	EXPECTED_SIGNATURE(5),
	SIGNATURE_FORMAT_INCORRECT(6),
	SIGNATURE_INCORRECT(7),
	INCORRECT_USER_CONF(8),
	INCORRECT_USER_PUBLIC_KEY(9),
	UNKNOWN_ERROR(-1);

	companion object {
		/**
		 * The code with the value [id]; [UNKNOWN_ERROR] for null or a value not listed here.
		 */
		fun fromId(id: Long?): ResponseCode = entries.firstOrNull { it.code == id } ?: UNKNOWN_ERROR
	}
}
