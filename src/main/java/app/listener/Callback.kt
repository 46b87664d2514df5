package app.listener

import enumlist.EnumList

/**
 * Single-method listener that receives a whole EnumList in one call.
 */
interface Callback {
    fun accept(list: EnumList)
}
