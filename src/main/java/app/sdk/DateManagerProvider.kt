/*
 * Module-internal contract exposing a ManageDate instance to implementing components.
 */
package app.sdk

import ru.pelralin.troika.sdk.internal.core.ManageDate

internal interface DateManagerProvider {

    val manageDate: ManageDate
}
