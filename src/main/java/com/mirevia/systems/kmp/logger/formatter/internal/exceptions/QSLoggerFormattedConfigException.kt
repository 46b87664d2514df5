/*
 * Sealed hierarchy of configuration errors, one subclass per rejected setting, each carrying a
 * fixed message; because it is sealed, a when over it can be exhaustive.
 */
package com.mirevia.systems.kmp.logger.formatter.internal.exceptions

internal sealed class QSLoggerFormattedConfigException(
    message: String
) : Exception(message) {
    internal class InvalidRestrictedMaskLengthException : QSLoggerFormattedConfigException("Restricted mask length must be a positive integer")
    internal class InvalidMaskSymbolException : QSLoggerFormattedConfigException("Mask symbol must not be blank")
    internal class InvalidMaxMessageLengthException : QSLoggerFormattedConfigException("Max message length must be positive")
}
