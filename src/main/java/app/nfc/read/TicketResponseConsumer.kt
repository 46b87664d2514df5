/*
 * Handles both outcomes of looking up tickets by a card number the user entered. On success it
 * builds a card status holding one ticket with that number and the returned available services,
 * and installs it as the card info. It then saves the user info with that number as the card
 * number and refreshes the card. On failure it clears the card info and scan date, refreshes, and
 * hands the error to the error processor with a retry of the same confirm.
 */
package app.nfc.read

import logging.AppLogger
import com.orhanobut.hawk.Hawk
import ru.pelralin.troika.core.schemas.ServerResponse
import ru.pelralin.troika.core.schemas.models.CardTicket
import ru.pelralin.troika.core.schemas.responses.CardStatusResponseBody
import ru.pelralin.troika.core.schemas.responses.GetTicketsByCardNumberResponseBody
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

class TicketResponseConsumer(
    val presenter: MainViewPresenter,
    val ticketNumber: String,
    val index: Int
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(value: Any) {
        when (index) {
            0 -> {
                val response = value as ServerResponse<*>
                // A null message or body leaves availableServices null, and the ticket is still
                // built with it.
                val availableServices =
                    (response.message?.body as GetTicketsByCardNumberResponseBody?)?.availableServices

                val cardStatus = CardStatusResponseBody().also { status ->
                    status.tickets = listOf(
                        CardTicket().also { ticket ->
                            ticket.ticketNo = ticketNumber
                            ticket.availableServices = availableServices
                        }
                    )
                }
                val tickets = cardStatus.tickets
                // The list was just built with one ticket, so this is the ticket carrying
                // ticketNumber.
                val ticket = tickets?.first()

                presenter.cardState.cardInfo = null
                // Card info and scan date are cleared before the new status goes in, as in the
                // failure branch.
                presenter.cardState.setCardScanDate(null)
                presenter.cardState.cardInfo = cardStatus

                // Copy user info and set card number
                val cardState = presenter.cardState
                val userInfo = cardState.userInfo.copy()
                val cardNumber = ticket?.ticketNo

                userInfo.cardnumber = cardNumber

                cardState.ensureInitialized()
                // Saved under "user_info" only after ensureInitialized has run on the card state.
                Hawk.put("user_info", userInfo)

                AppLogger.log(
                    "${presenter.logTag}.onConfirmCardNumberClicked | ticketNumber:${ticket?.ticketNo} | cardNumber:$ticketNumber"
                )

                presenter.refreshCard()
            }
            else -> {
                // Any index other than 0 treats the value as the lookup's Throwable.
                val error = value as Throwable
                presenter.cardState.cardInfo = null
                presenter.cardState.setCardScanDate(null)
                presenter.refreshCard()
                // The retry lambda runs the whole confirm again with the same ticketNumber.
                presenter.errorProcessor.processError(error, presenter) { presenter.onConfirmCardNumberClicked(ticketNumber) }
            }
        }
    }
}
