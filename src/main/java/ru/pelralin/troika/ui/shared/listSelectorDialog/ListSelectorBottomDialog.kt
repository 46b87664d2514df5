package ru.pelralin.troika.ui.shared.listSelectorDialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.listselector.ListSelectorDialogData
import app.listselector.ListSelectorPresenterBridge
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.DialogListSelectorBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorView
import ui.selector.SelectorAdapter

/**
 * A bottom sheet with a title and a list of SelectorItems (language, region, filters); the
 * ListSelectorDialogData comes as the "data" argument.
 */
class ListSelectorBottomDialog : BaseBottomSheetDialogFragment<DialogListSelectorBinding>(), ListSelectorView {

    @InjectPresenter
    lateinit var presenter: ListSelectorPresenter

    private var viewBinding: DialogListSelectorBinding? = null

    fun providePresenter(): ListSelectorPresenter = ListSelectorPresenter(arguments)

    override fun createBinding(): ViewBinding =
        DialogListSelectorBinding.inflate(layoutInflater).also { viewBinding = it }

    override fun getBinding(): ViewBinding? = viewBinding

    override fun setBinding(binding: ViewBinding?) {
        viewBinding = binding as DialogListSelectorBinding?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initDialog(data: ListSelectorDialogData) {
        val binding = viewBinding ?: return
        binding.tvTitle.text = data.title
        val adapter = SelectorAdapter(
            ListSelectorPresenterBridge(1, presenter, ListSelectorPresenter::class.java, "onItemClicked", "onItemClicked(Ljava/lang/String;)V", 0)
        )
        binding.recyclerView.adapter = adapter
        adapter.submitList(data.items)
    }

    override fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ListSelectorBottomDialog"
    }
}
