/*
 * Receives ScreenState snapshots; with SkipStrategy, Moxy keeps none to replay on reattach.
 */
package app.ui.permissions

import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = SkipStrategy::class)
interface ScreenView {
    fun showState(state: ScreenState)
}
