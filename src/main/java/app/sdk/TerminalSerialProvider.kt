/*
 * Module-internal contract exposing a ManageTerminalSerial instance to implementing components.
 */
package app.sdk

import ru.pelralin.troika.sdk.internal.core.ManageTerminalSerial

internal interface TerminalSerialProvider {
    val manageTerminalSerial: ManageTerminalSerial
}
