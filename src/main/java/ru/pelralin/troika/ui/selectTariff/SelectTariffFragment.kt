package ru.pelralin.troika.ui.selectTariff

import android.os.Bundle
import android.view.View
import app.tariff.select.TariffSelectHandler
import app.tariffgroups.TariffGroupItem
import com.google.android.material.tabs.TabLayout
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentSelectTariffBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffView
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsListener
import sydario.TicketState
import ui.tariff.TariffAdapter

/**
 * Screen 18: a tab per tariff group; tapping a tariff opens its details sheet, its Select button
 * (or the sheet's Buy) returns it to the orders screen.
 */
class SelectTariffFragment : BaseFragment<FragmentSelectTariffBinding>(), SelectTariffView, TariffDetailsListener {

    companion object {
        fun newFragment(args: Bundle?): SelectTariffFragment = SelectTariffFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SelectTariffViewPresenter

    private val adapter by lazy { TariffAdapter(TariffSelectHandler(this, 0), TariffSelectHandler(this, 1), true) }

    private var pages: List<TariffGroupItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariffs.adapter = adapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun showPage(position: Int) {
        val tariffs = pages.getOrNull(position)?.cardTariffs.orEmpty()
        adapter.submitList(tariffs)
        binding.tvEmpty.visibility = if (tariffs.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showLoading(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showRegions(isVisible: Boolean) {
        binding.regionContainer.isClickable = isVisible
    }

    override fun setRegion(regionName: String) {
        binding.tvRegion.text = regionName
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        dialog.show(childFragmentManager, ListSelectorBottomDialog::class.java.simpleName)
    }

    override fun updatePages(pages: List<TariffGroupItem>) {
        this.pages = pages
        val tabs = binding.tabLayout
        tabs.removeAllTabs()
        pages.forEach { tabs.addTab(tabs.newTab().setText(it.tariffGroup.nameRes), false) }
        if (pages.isNotEmpty()) tabs.getTabAt(0)?.select()
        showPage(0)
    }

    override fun showTariffDetails(tariff: CardTariffData, state: TicketState) {
        TariffDetailsBottomSheetDialogFragment.newInstance(tariff, state, this)
            .show(childFragmentManager, TariffDetailsBottomSheetDialogFragment::class.java.simpleName)
    }

    override fun onTariffSelected(tariff: CardTariffData) {
        presenter.selectTariff(tariff)
    }
}
