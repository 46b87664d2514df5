package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import app.listselector.ListSelectorDialogData
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The list selector sheet, rebuilt from its commands: MultiViewCommand 12 (initDialog) and
 * DismissDialogCommand 3 (dismissDialog).
 */
interface ListSelectorView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initDialog(data: ListSelectorDialogData)

    @StateStrategyType(SkipStrategy::class)
    fun dismissDialog()
}
