package ru.pelralin.troika.ui.selectLegalForm.mvp

import app.legalform.LegalFormItem
import moxy.MvpView

/** The select-legal-form screen (15): the list, its empty state and the loader. */
interface SelectLegalFormView : MvpView {
    fun showEmptyList(show: Boolean)
    fun showLoading(show: Boolean)
    fun setAdapter(adapter: LegalFormItem)
}
