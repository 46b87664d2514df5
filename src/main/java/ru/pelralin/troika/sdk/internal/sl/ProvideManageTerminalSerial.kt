/*
 * Internal fun interface supplying a ManageTerminalSerial; a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.internal.core.ManageTerminalSerial

internal fun interface ProvideManageTerminalSerial {
    fun provideManageTerminalSerial(): ManageTerminalSerial
}
