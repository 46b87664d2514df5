/*
 * Strips parentheses, dashes and spaces from a phone string; for example "+7 (900) 12-34" becomes
 * "+79001234".
 */
package ru.pelralin.troika.sdk.internal.features.auth.domain.usecase.internal

internal class FormatPhoneNumber {

    fun execute(phone: String): String = phone
        .replace("(", "", false)
        .replace(")", "", false)
        .replace("-", "", false)
        .replace(" ", "", false)

}
