package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import app.listselector.ListSelectorDialogData
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The list-selector sheet (MultiViewCommand kind 12 "initDialog", DismissDialogCommand "dismissDialog"). */
@StateStrategyType(SkipStrategy::class)
interface ListSelectorView : MvpView {
    fun initDialog(data: ListSelectorDialogData)
    fun dismissDialog()
}
