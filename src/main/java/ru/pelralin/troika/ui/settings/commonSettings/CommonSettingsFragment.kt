package ru.pelralin.troika.ui.settings.commonSettings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.settings.ui.CommonSettingsClickListener
import app.ui.fragment.ExtendedRouterProvider
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentCommonSettingsBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsView
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog

/**
 * Screen 1: language and region.
 */
class CommonSettingsFragment : BaseFragment<FragmentCommonSettingsBinding>(), CommonSettingsView {

    companion object {
        fun newFragment(args: Bundle?): CommonSettingsFragment = CommonSettingsFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: CommonSettingsPresenter

    fun providePresenter(): CommonSettingsPresenter =
        CommonSettingsPresenter((requireActivity() as ExtendedRouterProvider).router)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemRegion.setOnClickListener(CommonSettingsClickListener(this, 0))
        binding.itemLanguage.setOnClickListener(CommonSettingsClickListener(this, 1))
    }

    override fun setRegion(region: String) {
        if (view == null) return
        binding.tvRegion.text = region
    }

    override fun setSelectedLocale(locale: String) {
        if (view == null) return
        binding.tvLanguage.text = locale
    }

    override fun updateNfcStatus(status: String) {
        if (view == null) return
        binding.tvNfcStatus.text = status
    }

    override fun showLocaleSelectorDialog(dialog: ListSelectorBottomDialog) {
        dialog.show(childFragmentManager, ListSelectorBottomDialog.TAG)
    }

    override fun showRegionSelectorDialog(dialog: ListSelectorBottomDialog) {
        dialog.show(childFragmentManager, ListSelectorBottomDialog.TAG)
    }

    override fun showLoading(isVisible: Boolean) {
        if (view == null) return
        binding.loadingIndicator.root.isVisible = isVisible
    }
}
