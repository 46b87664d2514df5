package sydario

import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment

/** The confirm of a sheet's dialog: mode 0 writes the ticket of service, 1 returns it; the sheet then closes. */
class ContextKey(
    private val fragment: TariffDetailsBottomSheetDialogFragment,
    private val service: CardAvailableService,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        if (mode == 0) fragment.presenter.writeTicket(service) else fragment.presenter.onServiceSelected(service)
        if (fragment.isAdded) fragment.dismiss()
    }
}
