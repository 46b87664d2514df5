/*
 * Screen callbacks for showing a card service as available or unavailable, hiding progress and
 * finishing.
 */
package app.card.callback

import ru.pelralin.troika.core.schemas.models.CardAvailableService

interface CardAvailableCallback {
    fun showAvailableService(cardService: CardAvailableService)
    fun hideProgress()
    fun finish()
    fun showUnavailableService(cardService: CardAvailableService)
}
