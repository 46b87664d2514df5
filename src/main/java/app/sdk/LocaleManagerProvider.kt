package app.sdk

import ru.pelralin.troika.sdk.core.ManageLocale

/**
 * Supplies the ManageLocale dependency through the shared component interface.
 */
interface LocaleManagerProvider {
    val manageLocale: ManageLocale
}
