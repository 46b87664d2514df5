package ru.pelralin.troika.ui.organizationList

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentOrganizationListBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListView
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import ui.organization.OrganizationListAdapter

/** Screen 10: the user's organisations, an add row and the continue button. */
class OrganizationListFragment : BaseFragment<FragmentOrganizationListBinding>(), OrganizationListView {

    companion object {
        fun newInstance(args: Bundle?): OrganizationListFragment =
            OrganizationListFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: OrganizationListViewPresenter

    private var adapter: OrganizationListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listAdapter = OrganizationListAdapter(presenter::onSelectOrganizationClicked, presenter::onAddOrganizationClicked)
        adapter = listAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun showLoading(show: Boolean) {
        binding.includedCenterLoading.root.isVisible = show
    }

    override fun showProgress(show: Boolean) {
        showLoading(show)
    }

    override fun updateOrganizationListItems(items: ArrayList<Any>) {
        adapter?.submitList(items.toList())
    }

    override fun enableContinueButton(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }
}
