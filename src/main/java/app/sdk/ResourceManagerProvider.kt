/*
 * Module-internal contract exposing a ManageResource instance to implementing components.
 */
package app.sdk

import ru.pelralin.troika.sdk.internal.core.ManageResource

internal interface ResourceManagerProvider {
    val manageResource: ManageResource
}
