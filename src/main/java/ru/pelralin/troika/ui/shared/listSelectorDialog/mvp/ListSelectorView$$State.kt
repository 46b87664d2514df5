package ru.pelralin.troika.ui.shared.listSelectorDialog.mvp

import app.listselector.ListSelectorDialogData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Hand-written view state of ListSelectorView: the list is kept for a view that attaches later;
 * dismissDialog is skipped when no view is attached.
 */
open class `ListSelectorView$$State` : MvpViewState<ListSelectorView>(), ListSelectorView {

    private fun run(tag: String, strategy: Class<out StateStrategy>, call: (ListSelectorView) -> Unit) {
        val command = Command(tag, strategy, call)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    override fun initDialog(data: ListSelectorDialogData) =
        run("initDialog", AddToEndSingleStrategy::class.java) { it.initDialog(data) }

    override fun dismissDialog() = run("dismissDialog", SkipStrategy::class.java) { it.dismissDialog() }

    class Command(tag: String, strategy: Class<out StateStrategy>, private val call: (ListSelectorView) -> Unit) :
        ViewCommand<ListSelectorView>(tag, strategy) {
        override fun apply(view: ListSelectorView) = call(view)
    }
}
