/*
 * A function reference that, when invoked, casts its bound receiver to
 * OrderProcessedViewPresenter, calls refresh on it and returns Unit.
 */
package app.orderprocessed

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter

class PresenterFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>?,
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
), () -> Any? {
    override fun invoke(): Any? {
        val p = receiver as OrderProcessedViewPresenter
        p.refresh()
        return Unit
    }
}
