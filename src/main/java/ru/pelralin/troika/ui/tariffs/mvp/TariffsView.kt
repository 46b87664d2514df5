package ru.pelralin.troika.ui.tariffs.mvp

import app.region.RegionSelectorView
import app.tariffgroups.TariffGroupItem
import app.ui.fragment.DialogKind
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.navigation.UpdateNotificationsView
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import sydario.TicketState

/**
 * Screen 21, tariffs of the selected region. Names as the commands tag them: TariffsFlagCommand
 * (showIncludedTitle, showLoading, showRegions, updateEnableBottomMenu), TariffsTextCommand
 * (setRegion, setTitle), MultiViewCommand 14..16 (showRegionSelectorDialog, updatePages,
 * updateToolbar), DismissDialogCommand (hideError), HelpPageCommand (updateNotificationsCount)
 * and DataViewCommand mode 3 (showTariffDetails).
 */
@StateStrategyType(SkipStrategy::class)
interface TariffsView : MvpView, UpdateNotificationsView, LoadingView, RegionSelectorView {

    fun updateEnableBottomMenu(isEnabled: Boolean)

    fun showIncludedTitle(isVisible: Boolean)

    fun showRegions(isVisible: Boolean)

    fun updatePages(pages: List<TariffGroupItem>)

    fun showTariffDetails(tariffData: CardTariffData, ticketState: TicketState)

    fun setTitle(title: String)

    fun updateToolbar(type: DialogKind)

    fun hideError()
}
