package helpers

import androidx.core.os.bundleOf
import app.listselector.ListSelectorDialogData
import app.listselector.SelectorItem
import app.region.RegionIdMatcher
import app.region.RegionSelectorPresenter
import app.region.SelectRegionResultHandler
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.sdk.features.system.domain.model.PingServerParams
import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaPingServer
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

/**
 * The region selector shared by the screens that show tariffs for a region: the selected
 * region's name, the list of regions (stored in Hawk "regions" at start), and the switch to
 * another region (server ping, then PelraLinTroikaSelectRegion, then the presenter is told).
 */
object RegionSelectorHelper {

    /** Shows the selected region on the presenter's view. */
    fun registerController(presenter: RegionSelectorPresenter) {
        PelraLinTroikaSelectedRegion().execute()?.let { presenter.view.setRegion(it.name) }
    }

    /** Opens the list of regions; the one tapped goes to presenter.openRegion (RegionIdMatcher). */
    fun showRegionSelector(presenter: RegionSelectorPresenter) {
        @Suppress("UNCHECKED_CAST")
        val regions = (presenter.regionsState.regions as List<RegionData>?) ?: emptyList()
        val selectedId = PelraLinTroikaSelectedRegion().execute()?.id
        val items = ArrayList(regions.map { SelectorItem(it.id.toString(), it.name, it.id == selectedId, null) })
        val data = ListSelectorDialogData(
            presenter.context.getString(R.string.select_region),
            items,
            RegionIdMatcher(
                1,
                presenter,
                RegionSelectorPresenter::class.java,
                "openRegion",
                "openRegion(Ljava/lang/String;)V",
                0,
            ),
        )
        val dialog = ListSelectorBottomDialog().apply { arguments = bundleOf("data" to data) }
        presenter.view.showRegionSelectorDialog(dialog)
    }

    /** Switches to region once the server answers a ping; a failure goes to onRegionError. */
    fun selectRegion(presenter: RegionSelectorPresenter, region: RegionData) {
        PelraLinTroikaPingServer(presenter.presenterScope).execute(
            PingServerParams(),
            SelectRegionResultHandler(presenter, region),
        )
    }
}
