package ru.pelralin.troika.ui.selectLegalForm

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.legalform.LegalFormItem
import app.ui.listeners.FormTextWatcher
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentSelectLegalFormBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormView
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter

/** Screen 15: search field, the legal forms, an empty text and the loader. */
class SelectLegalFormFragment : BaseFragment<FragmentSelectLegalFormBinding>(), SelectLegalFormView {

    companion object {
        fun newFragment(args: Bundle?): SelectLegalFormFragment =
            SelectLegalFormFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SelectLegalFormViewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.searchInput.addTextChangedListener(FormTextWatcher(this, 1))
    }

    override fun showEmptyList(show: Boolean) {
        binding.emptyText.isVisible = show
    }

    override fun showLoading(show: Boolean) {
        binding.includedCenterLoading.root.isVisible = show
    }

    override fun showProgress(show: Boolean) {
        showLoading(show)
    }

    override fun setAdapter(adapter: LegalFormItem) {
        binding.recyclerView.adapter = adapter
    }
}
