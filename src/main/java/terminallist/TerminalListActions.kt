/*
 * Runs one of four actions chosen by switchId, each on the fragment's presenter. Value 0 recentres
 * the map on the selected point, 1 opens a screen, and 2 shows one of two dialogs for the selected
 * service. Any other value goes back.
 */
package terminallist

import ru.pelralin.troika.ui.terminalList.TerminalListFragment
import app.ui.fragment.Screen

class TerminalListActions(private val fragment: TerminalListFragment, private val switchId: Int) : () -> kotlin.Unit {

    override fun invoke() {
        when (switchId) {
            0 -> {
                val presenter = fragment.presenter
                val point = presenter.selectedPoint
                if (point != null) {
                    // The zoom is fixed at 16, and nothing happens when no point is selected.
                    presenter.viewState.moveCameraTo(point.location, true, 16f)
                }
            }
            1 -> {
                val presenter = fragment.presenter
                presenter.router.openScreen(Screen(13))
            }
            2 -> {
                val presenter = fragment.presenter
                val card = presenter.selectedService
                if (card != null) {
                    // isCanWriteRemote picks the dialog; when no service is selected, neither
                    // dialog is shown.
                    if (card.isCanWriteRemote) {
                        presenter.viewState.showDialogJaldaTorOnTransport(card)
                    } else {
                        presenter.viewState.showDialogNotAvailableJaldaTorOnTransport(card)
                    }
                }
            }
            else -> fragment.presenter.router.goBack()
        }
    }
}
