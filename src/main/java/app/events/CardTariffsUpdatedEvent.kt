package app.events

/** Posted once the card tariffs are stored anew (CardTariffsStore), after sign-in. */
class CardTariffsUpdatedEvent
