/*
 * Callbacks for a region choice: selected, failed with an error, or cancelled.
 */
package app.region

import ru.pelralin.troika.sdk.features.region.domain.models.RegionData

interface RegionSelectorCallbacks {
    fun onRegionSelected(region: RegionData)
    fun onRegionError(region: RegionData, error: Throwable)
    fun onCancel()
}
