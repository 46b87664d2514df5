/*
 * Module-internal contract exposing a ManageLocale instance to implementing components.
 */
package app.sdk

import ru.pelralin.troika.sdk.internal.core.ManageLocale

internal interface LocaleManagerProvider {
    val manageLocale: ManageLocale
}
