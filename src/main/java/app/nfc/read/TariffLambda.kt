package app.nfc.read

import app.tariff.TariffDetails
import sydario.TicketState
import app.dialog.DefaultDialogData
import app.ui.fragment.Screen
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.enums.WriteType
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.sdk.core.utils.PelraLinTroikaNfcHelper
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsError
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

/**
 * One class stands for several callbacks. index picks which payload invoke expects and which
 * branch handles it.
 */
class TariffLambda(
    val unsubscribe: MainViewPresenter,
    val booleanCallback: CardAvailableService,
    val index: Int
) : (Any) -> Unit {

    /**
     * Builds the index 0 variant.
     */
    constructor(booleanCallback: CardAvailableService, unsubscribe: MainViewPresenter) :
        this(unsubscribe, booleanCallback, 0)

    // The index selects which callback this instance stands for
    override fun invoke(p1: Any) {
        // Indexes 0 and 2 expect CardTariffData and any other index expects GetCardTariffsError. A
        // payload of the other type throws ClassCastException.
        when (index) {
            0 -> onTariff(p1 as CardTariffData)
            1 -> onTariffError(p1 as GetCardTariffsError)
            2 -> onTariff(p1 as CardTariffData)
            else -> onTariffError(p1 as GetCardTariffsError)
        }
    }

    fun onTariff(tariff: CardTariffData) {
        when (index) {
            0 -> {
                // With a writable service, a dialog appears only for WriteType.COMMENT. Other
                // write types do nothing here.
                if (booleanCallback.isCanWrite) {
                    // Writable ticket with a comment: ask to confirm the record
                    if (booleanCallback.getWriteTypeEnum() == WriteType.COMMENT) {
                        // The record dialog opens with the comment shown over it.
                        unsubscribe.viewState.showDefaultDialog(
                            DefaultDialogData(
                                title = unsubscribe.context.getString(R.string.ticket_record),
                                message = booleanCallback.comment ?: "",
                                positiveText = unsubscribe.context.getString(R.string.good)
                            )
                        )
                        unsubscribe.onJaldaTorClicked(booleanCallback)
                    }
                } else {
                    val argsHighlight = unsubscribe.args
                    // A ticket opened from a push for recording skips the return dialog and
                    // navigates straight to the screen.
                    if (argsHighlight != null && argsHighlight.ticketForRecordFromPush) {
                        unsubscribe.router.openScreen(Screen(6))
                    } else {
                        // The view asks "return the ticket?"; its confirm goes to selectService
                        // (the refund with its undo).
                        unsubscribe.viewState.showReturnTicketDialog(booleanCallback)
                    }
                }
            }
            else -> {
                // Writing is offered only when NFC is enabled and the device supports MIFARE
                // Classic.
                val nfcAvailable = unsubscribe.nfcAdapterHolder.isNfcEnabled() &&
                    PelraLinTroikaNfcHelper.hasMifareClassicSupport(unsubscribe.context)
                // Without NFC the sheet offers no write: the ticket is shown as it is.
                unsubscribe.viewState.showTariffDetails(
                    TariffDetails(tariff, if (nfcAvailable) TicketState.WRITE_TICKET else TicketState.INACTIVE_TICKET, booleanCallback)
                )
            }
        }
    }

    fun onTariffError(error: GetCardTariffsError) {
        when (index) {
            // Index 1 routes the error through CardServiceErrorRouter, and every other index through
            // CardServiceErrorHandler.
            1 -> error.handleError(CardServiceErrorRouter(unsubscribe, booleanCallback, 0))
            else -> error.handleError(CardServiceErrorHandler(booleanCallback, unsubscribe))
        }
    }
}
