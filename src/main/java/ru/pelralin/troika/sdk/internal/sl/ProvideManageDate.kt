/*
 * Internal fun interface supplying a ManageDate; a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.internal.core.ManageDate

internal fun interface ProvideManageDate {
    fun provideManageDate(): ManageDate
}
