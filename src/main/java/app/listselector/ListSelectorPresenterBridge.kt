/*
 * Acts as a one-argument function reference bound to a ListSelectorPresenter. Invoking it with an
 * item name closes the dialog through the presenter's view state, then passes the name to the
 * optional click listener in the presenter's params.
 */
package app.listselector

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorView

class ListSelectorPresenterBridge(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val itemName = p1 as String
        val presenter = this.receiver as ListSelectorPresenter
        (presenter.viewState as ListSelectorView).dismissDialog()
        // The dialog is dismissed first. If params or the listener is null, the name is silently
        // dropped.
        presenter.params?.onItemClickListener?.invoke(itemName)
        return Unit
    }
}
