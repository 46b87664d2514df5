package app.servicedetails

import java.io.Serializable
import ru.pelralin.troika.core.schemas.models.CardAvailableService

/**
 * Arguments of the terminal list (screen 22) under "data": the purchased ticket to record on
 * transport, and whether the screen only picks a point (no reload on camera moves).
 */
class ServiceDetailsArgs(
    val service: CardAvailableService?,
    val isSetPickupPointMode: Boolean = false,
) : Serializable {

    /** Java callers pass Kotlin's default mask: bit 2 leaves isSetPickupPointMode at its default. */
    constructor(service: CardAvailableService?, isSetPickupPointMode: Boolean, mask: Int) :
        this(service, if (mask and 2 != 0) false else isSetPickupPointMode)
}
