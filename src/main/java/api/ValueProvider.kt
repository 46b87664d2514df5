/*
 * Supplies an enabled flag, a suspending resolved value, a theme and a scale.
 */
package api

import theme.ThemeConfig

interface ValueProvider {
    fun isEnabled(): Boolean?

    suspend fun resolve(): Any?

    fun getTheme(): ThemeConfig

    fun getScale(): Double?
}
