/*
 * Single-method listener that receives the entries of some enum class.
 */
package app.listener

import kotlin.enums.EnumEntries

interface Callback {
    fun accept(list: EnumEntries<*>)
}
