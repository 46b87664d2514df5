package ru.pelralin.troika.ui.tariffs

import android.os.Bundle
import android.view.View
import app.tariffgroups.TariffGroupItem
import app.ui.fragment.DialogKind
import com.google.android.material.tabs.TabLayout
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentTariffsBinding
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsListener
import ru.pelralin.troika.ui.tariffs.mvp.TariffsView
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter
import sydario.TicketState
import ui.tariff.TariffAdapter

/**
 * Screen 21: the tariffs of the selected region, a tab per tariff group; the region row changes
 * the region; a tariff opens its details sheet, whose Buy picks it (payment, or result 200).
 */
class TariffsFragment : BaseFragment<FragmentTariffsBinding>(), TariffsView, TariffDetailsListener {

    companion object {
        fun newFragment(args: Bundle?): TariffsFragment = TariffsFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: TariffsViewPresenter

    private val adapter by lazy {
        TariffAdapter(
            { tariff: Any? -> presenter.openTariff(tariff as CardTariffData) },
            { tariff: Any? -> presenter.selectTariff(tariff as CardTariffData) },
            false,
        )
    }

    private var pages: List<TariffGroupItem> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTariffs.adapter = adapter
        binding.regionContainer.setOnClickListener { presenter.showRegionSelector() }
        binding.btnBack.setOnClickListener { presenter.router.goBack() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showPage(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun showPage(position: Int) {
        adapter.submitList(pages.getOrNull(position)?.cardTariffs.orEmpty())
        binding.tvEmpty.visibility = if (pages.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showLoading(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun updateEnableBottomMenu(isEnabled: Boolean) {
        binding.btnBack.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    override fun showIncludedTitle(isVisible: Boolean) {
        binding.tvTitle.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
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

    override fun showTariffDetails(tariffData: CardTariffData, ticketState: TicketState) {
        TariffDetailsBottomSheetDialogFragment.newInstance(tariffData, ticketState, this)
            .show(childFragmentManager, TariffDetailsBottomSheetDialogFragment::class.java.simpleName)
    }

    override fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    override fun updateToolbar(type: DialogKind) {
        binding.tvTitle.visibility = View.VISIBLE
    }

    override fun hideError() {
        binding.tvEmpty.visibility = View.GONE
    }

    override fun updateNotificationsCount(count: Int) {
        binding.tvNotificationsCount.text = count.toString()
        binding.tvNotificationsCount.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun onTariffSelected(tariff: CardTariffData) {
        presenter.selectTariff(tariff)
    }
}
