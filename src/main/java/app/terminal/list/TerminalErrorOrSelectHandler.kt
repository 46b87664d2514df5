package app.terminal.list

import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter
import terminallist.TerminalDisplayMode

/**
 * Handles a pickup points loading error ([optionId] 0) or shows a chosen pickup point on the map.
 *
 * @param presenter [TerminalListViewPresenter] which reacts to the error or the chosen point.
 */
internal class TerminalErrorOrSelectHandler(private val presenter: TerminalListViewPresenter
                                            , private val optionId: Int)
    : Function1<Any, Unit> {
    override fun invoke(action: Any): Unit = if (optionId== 0) {
        // In this branch action must be a Throwable; getPickupPoints is passed to processError.
        presenter.run { networkUtils.processError(action as Throwable, this, presenter::getPickupPoints) }
    } else {
        presenter.run {
            // isMovingToPoint is true only while switching to the map and moving to the point at
            // zoom 16. action must be a PickupPointData.
            isMovingToPoint = true
            displayMode = TerminalDisplayMode.MAP
            viewState.selectRatioGroupDisplayMode(TerminalDisplayMode.MAP)
            viewState.setTerminalPointInfo(action as PickupPointData)
            moveToPoint(action, 16.0f, isCurrentLocation = false)
            isMovingToPoint = false
        }
    }
}
