package app.sdk

import ru.pelralin.troika.sdk.core.ManageTerminalSerial

/**
 * Supplies the ManageTerminalSerial dependency through the shared component interface.
 */
interface TerminalSerialProvider {
    val manageTerminalSerial: ManageTerminalSerial
}
