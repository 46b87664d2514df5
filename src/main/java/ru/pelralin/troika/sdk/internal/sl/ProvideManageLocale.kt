/*
 * Internal fun interface supplying a ManageLocale; a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.internal.core.ManageLocale

internal fun interface ProvideManageLocale {
    fun provideManageLocale(): ManageLocale
}
