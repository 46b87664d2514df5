/*
 * Internal fun interface supplying a ManageResource; a lambda can implement it.
 */
package ru.pelralin.troika.sdk.internal.sl

import ru.pelralin.troika.sdk.internal.core.ManageResource

internal fun interface ProvideManageResource {
    fun provideManageResource(): ManageResource
}
