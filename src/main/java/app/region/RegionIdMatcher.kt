package app.region

import app.card.ViewUtils
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData

class RegionIdMatcher(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (String) -> Unit {
    /**
     * A null regions list is treated as empty. The first region whose id, as a string, equals id
     * is opened; if nothing matches, nothing happens.
     */
    override fun invoke(id: String) {
        // Находим регион по строковому ID
        val presenter = receiver as RegionSelectorPresenter
        val regions = presenter.regionsState.regions ?: emptyList()
        val region =
            regions.firstOrNull { region: RegionData -> ViewUtils.toStringOrEmpty(region.id) == id }
        if (region != null) {
            // Регион найден, используем его для открытия
            presenter.openRegion(region)
        }
    }
}
