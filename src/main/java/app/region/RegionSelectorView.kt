/*
 * View commands for region selection; under Moxy's SkipStrategy they reach only an attached view
 * and are not replayed later.
 */
package app.region

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

@StateStrategyType(SkipStrategy::class)
interface RegionSelectorView {
    fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog)
    fun setRegion(regionName: String)
}
