package ru.pelralin.troika.ui.shared.listSelectorDialog

import androidx.viewbinding.ViewBinding
import app.listselector.ListSelectorDialogData
import app.listselector.ListSelectorPresenterBridge
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.DialogListSelectorBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorView
import ui.selector.SelectorAdapter

/**
 * A bottom sheet listing SelectorItems (region, language); its arguments carry a
 * ListSelectorDialogData under "data".
 */
class ListSelectorBottomDialog : BaseBottomSheetDialogFragment<DialogListSelectorBinding>(), ListSelectorView {

    @InjectPresenter
    lateinit var presenter: ListSelectorPresenter

    private var binding: DialogListSelectorBinding? = null

    override fun createBinding(): ViewBinding {
        binding = DialogListSelectorBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? = binding

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as DialogListSelectorBinding?
    }

    override fun initDialog(data: ListSelectorDialogData) {
        val b = binding ?: return
        b.tvTitle.text = data.title
        val adapter = SelectorAdapter(
            ListSelectorPresenterBridge(
                1,
                presenter,
                ListSelectorPresenter::class.java,
                "onItemClicked",
                "onItemClicked(Ljava/lang/String;)V",
                0,
            ),
        )
        b.rvItems.adapter = adapter
        adapter.submitList(data.items)
    }

    override fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
