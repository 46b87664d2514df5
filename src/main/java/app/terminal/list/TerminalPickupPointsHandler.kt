/*
 * Applies the result of loading pickup points to the presenter and its view. A failure goes to
 * TerminalErrorOrSelectHandler with option 0, which passes the throwable to the presenter's error
 * processing with getPickupPoints as the retry. A success replaces the presenter's pickup point
 * list and submits a copy to the adapter. It then updates map markers and radio groups, hides
 * loading, restores the selected point and refreshes the display.
 */
package app.terminal.list

import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsError
import ru.pelralin.troika.sdk.features.delivery.domain.models.GetPickupPointsResult
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinCanWriteRemoteAppFeature
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter
import terminallist.TerminalDisplayMode

/**
 * Implementation of [Function1] which loading pickup points.
 *
 * @param presenter [TerminalListViewPresenter] which needs to update user interface.
 */
internal class TerminalPickupPointsHandler(
        private val presenter: TerminalListViewPresenter)
    : Function1<PelraLinResult<GetPickupPointsResult, GetPickupPointsError>, Unit> {

    override fun invoke(result: PelraLinResult<GetPickupPointsResult, GetPickupPointsError>) {
        when(result){
            is PelraLinResult.Failure -> {
                result.error.handleThrowable(TerminalErrorOrSelectHandler(presenter, 0))
            }
            is PelraLinResult.Success -> {
                val pickupPointsData = result.value.pickupPoints

                with(presenter) {
                    isLoaded = true

                    // Cleared before refilling, so each load replaces earlier points.
                    pickupPoints.apply {
                        clear()
                        addAll(pickupPointsData)
                    }

                    // A copy: the adapter's differ ignores a list it already holds, even refilled.
                    adapter.submitList(ArrayList(pickupPoints))

                    viewState.run {
                        setTerminalPointsMapMarkers(pickupPoints)
                        showRadioGroupDisplayMode(true)
                        // Search visibility follows PelraLinCanWriteRemoteAppFeature, evaluated
                        // again on every successful load.
                        showRadioGroupPartnersMode(PelraLinCanWriteRemoteAppFeature().execute())
                        showLoading(false)
                        // Re-highlights the previously selected point, if any, against the new
                        // data.
                        presenter.selectedPoint?.let { updateCurrentSelectedTerminalPoint(it) }
                    }
                    updateDisplay()
                    // The empty-list message shows only in list mode with no points; for example,
                    // zero points in MAP mode gives false and it stays hidden.
                    viewState.showEmptyList(pickupPoints.isEmpty() && displayMode == TerminalDisplayMode.LIST)
                }
            }
        }
    }
}
