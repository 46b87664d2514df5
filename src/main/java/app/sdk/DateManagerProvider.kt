package app.sdk

import ru.pelralin.troika.sdk.core.ManageDate

/**
 * Supplies the ManageDate dependency through the shared component interface.
 */
interface DateManagerProvider {

    val manageDate: ManageDate
}
