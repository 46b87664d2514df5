package ru.pelralin.troika.ui.selectTariff.mvp

import app.region.RegionSelectorView
import app.tariffgroups.TariffGroupItem
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import sydario.TicketState

/**
 * Screen 18, select a tariff. Names as the commands tag them: SelectTariffViewCommand
 * (showLoading, showRegions), app.delivery.MultiViewCommand kinds 7..9 (setRegion,
 * showRegionSelectorDialog, updatePages) and DataViewCommand mode 2 (showTariffDetails).
 */
@StateStrategyType(SkipStrategy::class)
interface SelectTariffView : MvpView, LoadingView, RegionSelectorView {
    fun showRegions(isVisible: Boolean)
    fun updatePages(pages: List<TariffGroupItem>)
    fun showTariffDetails(tariff: CardTariffData, state: TicketState)
}
