package ru.pelralin.troika.ui.orders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.Screen
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment
import ui.tariff.TariffAdapter
import zenvavan.OrderCardItem
import zenvavan.ZenvaVanAdapter

/** Shared steps of the orders tests: signed in, Moscow selected, the orders screen open. */
abstract class OrdersScreens : AppTest() {

    protected fun openOrders(): Pair<MainActivity, OrdersFragment> {
        onboardingDone()
        signIn()
        PelraLinTroikaSelectRegion().selectRegion(RegionData(1, "Moscow", 55.7558f, 37.6173f, 0))
        val activity = launch()
        activity.awaitScreen<MainFragment>()
        activity.router.openScreen(Screen(9, null))
        val orders = activity.awaitScreen<OrdersFragment>()
        // The card types come from the server on the first attach.
        await("card types") { orders.presenter.pendingCards.isNotEmpty() }
        return activity to orders
    }

    /** Types [text] into [field] a key at a time, as a user does (the card mask formats as it goes). */
    protected fun type(field: android.widget.EditText, text: String) {
        text.forEach { field.text.append(it) }
        idle()
    }

    /** The view of row position of a RecyclerView, laid out. */
    protected fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * On select tariff: once the tariffs are in, tab [tab], then the first row's Select button once the list shows
     * that tab's tariffs (a list handed a new page works out the difference on a background thread first).
     */
    protected fun MainActivity.selectFirstTariff(tab: Int) {
        val select = awaitScreen<SelectTariffFragment>()
        await("tariffs") { select.presenter.tariffs.isNotEmpty() }
        val chosen = select.binding.tabLayout.getTabAt(tab)!!
        chosen.select()
        val shown = select.binding.rvTariffs.adapter as TariffAdapter
        await("tab $tab's tariffs") {
            shown.currentList.isNotEmpty() && shown.currentList.all { it.tariffGroup?.let { group -> getString(group.nameRes) } == chosen.text.toString() }
        }
        click(select.binding.rvTariffs.row(0).findViewById<View>(R.id.btnBuyTicket))
    }

    /** Waits until the new-card list shows the presenter's rows (a changed list is diffed on a background thread first). */
    protected fun OrdersFragment.awaitRows() {
        val shown = binding.rvZenvaVan.adapter as ZenvaVanAdapter
        await("the order rows") { shown.currentList.filterIsInstance<OrderCardItem>() == presenter.selectedCards }
    }
}
