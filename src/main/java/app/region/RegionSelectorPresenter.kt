/*
 * A region-selection presenter contract that adds the callbacks; RegionIdMatcher reads
 * regionsState and calls openRegion, and SelectRegionResultHandler uses view.
 */
package app.region

import android.content.Context
import app.storage.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData

interface RegionSelectorPresenter : RegionSelectorCallbacks {
    val context: Context
    val regionsState: PreferencesManager
    val view: RegionSelectorView
    val presenterScope: CoroutineScope
    fun openRegion(region: RegionData)
}
