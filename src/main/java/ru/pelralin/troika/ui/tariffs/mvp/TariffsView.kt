package ru.pelralin.troika.ui.tariffs.mvp

import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.region.RegionSelectorView
import app.ui.fragment.DialogKind
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.navigation.UpdateNotificationsView
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import sydario.TicketState

/**
 * SkipStrategy is the default for these methods: under it a command is applied to the views
 * attached now and is not kept for views attached later.
 */
@StateStrategyType(SkipStrategy::class)
interface TariffsView : MvpView, UpdateNotificationsView, LoadingView, RegionSelectorView {

    fun setBackButtonVisible(isVisible: Boolean)

    fun setTariffListVisible(isVisible: Boolean)

    fun setFilterVisible(isVisible: Boolean)

    fun showTariffs(tariffs: MutableList<CardTariffData>)

    fun showTariffWithCallback(tariffData: CardTariffData, ticketState: TicketState)

    fun setTitle(title: String)

    fun setScreenType(type: DialogKind)

    fun clearTariffs()

}
