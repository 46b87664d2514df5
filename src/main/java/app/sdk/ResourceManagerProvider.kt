package app.sdk

import ru.pelralin.troika.sdk.core.ManageResource

/**
 * Supplies the ManageResource dependency through the shared component interface.
 */
interface ResourceManagerProvider {
    val manageResource: ManageResource
}
