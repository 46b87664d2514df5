package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import android.os.Build
import android.os.Bundle
import app.listselector.ListSelectorDialogData
import moxy.InjectViewState
import ru.pelralin.troika.navigation.BasePresenter

/**
 * The list-selector sheet: shows params (title and items from the arguments' "data"); a tapped
 * item closes the sheet and goes to params.onItemClickListener (ListSelectorPresenterBridge).
 */
@InjectViewState
class ListSelectorPresenter(private val args: Bundle?) : BasePresenter<ListSelectorView>() {

    val params: ListSelectorDialogData? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            args?.getSerializable("data", ListSelectorDialogData::class.java)
        } else {
            @Suppress("DEPRECATION")
            args?.getSerializable("data") as? ListSelectorDialogData
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        params?.let { viewState.initDialog(it) }
    }

    /** The id of the item tapped. */
    fun onItemClicked(itemId: String) {
        viewState.dismissDialog()
        params?.onItemClickListener?.invoke(itemId)
    }
}
