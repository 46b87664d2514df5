package ru.pelralin.troika.ui.tariffs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragment.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import payment.PaymentFragmentArgs
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectRegion
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.payment.PaymentFragment
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ui.tariff.TariffAdapter

/**
 * Tariffs (21): the tariffs of the selected region a tab per group; the region row changes the
 * region (server ping, then the new region's tariffs); the details sheet closes, and its Buy opens
 * payment (13) with the tariff.
 */
class TariffsTest : AppTest() {

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun regionTariffsChangeRegionAndDetails() {
        onboardingDone()
        signIn()
        PelraLinTroikaSelectRegion().selectRegion(RegionData(1, "Moscow", 55.7558f, 37.6173f, 0))
        val activity = launch()
        activity.awaitScreen<MainFragment>()
        activity.router.openScreen(Screen(21, null))
        val tariffs = activity.awaitScreen<TariffsFragment>()
        await("tariffs") { tariffs.presenter.tariffList.isNotEmpty() }
        val b = tariffs.binding
        assertEquals("Moscow", b.tvRegion.text.toString())
        // Moscow has a wallet, a trips and an unlimited tariff: three groups.
        assertEquals(3, b.tabLayout.tabCount)

        click(b.regionContainer)
        val selector = tariffs.childFragmentManager.fragments.filterIsInstance<ListSelectorBottomDialog>().single()
        idle()
        click(selector.requireBinding().recyclerView.row(1))
        await("Tula") { PelraLinTroikaSelectedRegion().execute()?.id == 2L && tariffs.presenter.tariffList.size == 1 }
        // The list works out the difference to the new region's page on a background thread before it shows it.
        await("Tula's tariffs") { (b.rvTariffs.adapter as TariffAdapter).currentList == tariffs.presenter.tariffList }
        assertEquals("Tula", b.tvRegion.text.toString())
        assertEquals(1, b.tabLayout.tabCount)

        // Details: Close closes the sheet.
        click(b.rvTariffs.row(0))
        var sheet = tariffs.childFragmentManager.fragments.filterIsInstance<TariffDetailsBottomSheetDialogFragment>().single()
        idle()
        assertEquals("Wallet", sheet.requireBinding().tvTariffName.text.toString())
        click(sheet.requireBinding().btnClose)
        assertFalse(sheet.isAdded)

        // Details again: Buy opens payment with the tariff.
        click(b.rvTariffs.row(0))
        sheet = tariffs.childFragmentManager.fragments.filterIsInstance<TariffDetailsBottomSheetDialogFragment>().single()
        idle()
        click(sheet.requireBinding().btnBuy)
        val paymentScreen = activity.awaitScreen<PaymentFragment>()
        assertEquals("Wallet", (paymentScreen.requireArguments().getSerializable("data") as PaymentFragmentArgs).selectedTariff?.name)
    }
}
