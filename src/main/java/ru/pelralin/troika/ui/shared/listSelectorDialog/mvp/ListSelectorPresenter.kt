package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.listselector.ListSelectorDialogData
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * Shows the title and items of the ListSelectorDialogData passed as the "data" argument; a chosen
 * item closes the sheet and goes to the data's listener by its id.
 */
@InjectViewState
class ListSelectorPresenter(args: Bundle?) : MvpPresenter<ListSelectorView>() {

    val params: ListSelectorDialogData? =
        args?.let { BundleCompat.getSerializable(it, "data", ListSelectorDialogData::class.java) }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val data = params
        if (data == null) viewState.dismissDialog() else viewState.initDialog(data)
    }

    fun onItemClicked(id: String) {
        viewState.dismissDialog()
        params?.onItemClickListener?.invoke(id)
    }
}
