package ru.pelralin.troika.ui.terminalList.mvp

import android.text.SpannableString
import filter.ListSelectorBottomDialogData
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import app.region.RegionSelectorView
import ru.pelralin.troika.core.schemas.models.CardAvailableService
import ru.pelralin.troika.navigation.LoadingView
import ru.pelralin.troika.sdk.features.core.domain.model.LocationData
import ru.pelralin.troika.sdk.features.delivery.domain.models.PickupPointData
import app.ui.permissions.ScreenView
import terminallist.TerminalCheckMode
import terminallist.TerminalDisplayMode

/**
 * SkipStrategy is the default here: a command reaches only the views attached when it is issued
 * and is not kept for views attached later.
 */
@StateStrategyType(SkipStrategy::class)
interface TerminalListView : MvpView, LoadingView, RegionSelectorView, ScreenView {

    fun setListVisible(isVisible: Boolean)

    fun setCompactMode(isVisible: Boolean)

    /**
     * setAllCheckMode and setNavigationCheckMode take the same TerminalDisplayMode; the state
     * class sends both as DisplayModeCommand, with 0 and 1.
     */
    fun setAllCheckMode(checkMode: TerminalDisplayMode)

    fun setNavigationCheckMode(checkMode: TerminalDisplayMode)

    fun setFabVisible(isVisible: Boolean)

    fun setEmptyVisible(isVisible: Boolean)

    fun setRetryVisible(isVisible: Boolean)

    fun setHintVisible(isVisible: Boolean)

    fun setSearchEnabled(isEnabled: Boolean)

    fun setButtonEnabled(isEnabled: Boolean)

    fun setLocationEnabled(isEnabled: Boolean)

    fun setSearchVisible(isVisible: Boolean)

    fun setSwipeRefreshing(isRefreshing: Boolean)

    fun setNavigationEnabled(isEnabled: Boolean)

    fun showLegend(legendText: SpannableString)

    fun showErrorMessage(msg: String)

    fun showPickupPoints(data: MutableList<PickupPointData>)

    fun showPickupPoint(data: PickupPointData)

    fun clearPickupPoints()

    fun showCardServices(data: MutableList<CardAvailableService>)

    fun selectService(data: CardAvailableService)

    fun showServiceDetails(data: CardAvailableService)

    fun showLocation(location: LocationData)

    /**
     * zoom and animate reach the view unchanged; the state class carries them with the location in
     * one MoveCameraCommand.
     */
    fun moveCameraTo(location: LocationData, animate: Boolean, zoom: Float)

    fun showFilterDialog(dialogData: ListSelectorBottomDialogData)

    fun showPickupPointOnMap(point: PickupPointData)

    fun showPointDetails(checkMode: TerminalCheckMode)

}
