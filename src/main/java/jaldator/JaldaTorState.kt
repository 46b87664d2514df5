package jaldator

import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * The terminal list's "record on transport" state: the purchased ticket chosen to be written at a
 * validator, and whether recording is offered without a choice.
 */
class JaldaTorState(
    @JvmField var card: CardAvailableService? = null,
    @JvmField var recordEnabled: Boolean = false,
)
