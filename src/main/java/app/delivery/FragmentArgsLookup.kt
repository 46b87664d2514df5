/*
 * Kind 0 returns the SelectDeliveryMethodFragmentArgs stored under "data" in the presenter's
 * arguments. Any other kind only turns on the presenter's loading state and returns Unit.
 */
package app.delivery

import android.os.Build
import order.SelectDeliveryMethodFragmentArgs
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class FragmentArgsLookup(
    private val presenter: SelectDeliveryMethodViewPresenter,
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        if (kind != 0) {
            presenter.setLoading(true)
            return Unit
        }
        val args = presenter.arguments
        if (args == null) throw Exception("SelectDeliveryMethodFragmentArgs not provided")
        // API 33 and up use the typed overload. Older versions cast safely, so a wrong type also
        // ends in the exception below.
        val parsed: SelectDeliveryMethodFragmentArgs? = if (Build.VERSION.SDK_INT >= 33) {
            args.getSerializable("data", SelectDeliveryMethodFragmentArgs::class.java)
        } else {
            args.getSerializable("data") as? SelectDeliveryMethodFragmentArgs
        }
        if (parsed == null) throw Exception("SelectDeliveryMethodFragmentArgs not provided")
        return parsed
    }
}
