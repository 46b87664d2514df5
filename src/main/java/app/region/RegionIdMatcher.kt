/*
 * A one-argument function reference that treats its argument as a region id and its bound receiver
 * as RegionSelectorPresenter, then opens the first stored region whose id matches.
 */
package app.region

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
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val id = p1 as String
        // Находим регион по строковому ID
        val presenter = receiver as RegionSelectorPresenter
        @Suppress("UNCHECKED_CAST")
        val regions = (presenter.regionsState.regions as List<RegionData>?) ?: emptyList()
        // Ids are compared as text, so a numeric id 5 matches "5"; a null list counts as empty,
        // and no match returns Unit without opening anything.
        val region =
            regions.firstOrNull { region: RegionData -> region.id.toString() == id }
        if (region != null) {
            // Регион найден, используем его для открытия
            presenter.openRegion(region)
        }
        return Unit
    }
}
