package ru.pelralin.troika.ui.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.fragment.ExtendedRouterProvider
import app.ui.listeners.FormTextWatcher
import app.ui.listeners.HelpActionClickListener
import editor.blocks.HelpItem
import help.HelpItemsAdapter
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentHelpBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.help.mvp.HelpView
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter
import ru.pelralin.troika.ui.supportService.SupportChatActivity

/**
 * Screen 3: help questions by category with search, and the ways to terminals, notifications, the
 * support chat, the helpdesk and the onboarding.
 */
class HelpFragment : BaseFragment<FragmentHelpBinding>(), HelpView {

    companion object {
        fun newInstance(args: Bundle?): HelpFragment = HelpFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: HelpViewPresenter

    private var adapter: HelpItemsAdapter? = null

    fun providePresenter(): HelpViewPresenter =
        HelpViewPresenter((requireActivity() as ExtendedRouterProvider).router)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HelpItemsAdapter { presenter.onHelpItemClicked(it) }
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.etSearch.addTextChangedListener(FormTextWatcher(this, 0))
        binding.btnTerminals.setOnClickListener(HelpActionClickListener(this, 0))
        binding.btnNotifications.setOnClickListener(HelpActionClickListener(this, 1))
        binding.btnSupportChat.setOnClickListener(HelpActionClickListener(this, 2))
        binding.btnHelpdesk.setOnClickListener(HelpActionClickListener(this, 3))
        binding.btnOnboarding.setOnClickListener(HelpActionClickListener(this, 4))
        binding.tvError.setOnClickListener(HelpActionClickListener(this, 5))
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun updateHelpAdapterItems(items: List<*>) {
        adapter?.setItems(items.filterIsInstance<HelpItem>())
    }

    override fun openSupportChat() {
        startActivity(Intent(requireContext(), SupportChatActivity::class.java))
    }

    override fun showErrorLoadingHelpState(isVisible: Boolean) {
        if (view == null) return
        binding.tvError.isVisible = isVisible
    }

    override fun showEmptyList(isVisible: Boolean) {
        if (view == null) return
        binding.tvEmpty.isVisible = isVisible
    }

    override fun setTitle(title: String) {
        if (view == null) return
        binding.tvTitle.text = title
    }

    override fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun showLoading(isVisible: Boolean) {
        if (view == null) return
        binding.loadingIndicator.root.isVisible = isVisible
    }

    override fun updateNotificationsCount(count: Int) {
        if (view == null) return
        binding.tvNotificationsCount.isVisible = count > 0
        binding.tvNotificationsCount.text = count.toString()
    }
}
