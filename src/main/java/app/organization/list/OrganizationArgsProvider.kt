package app.organization.list

import organizationargs.PaymentArgs
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter

/**
 * Organization id obtained from current paymentArgs.
 */
internal class OrganizationArgsProvider(private val presenter: OrganizationListViewPresenter)
    : Function0<String> {
    /**
     * Throws if args.value is null or not a PaymentArgs.
     */
    override fun invoke(): String = (presenter.args.value as PaymentArgs).organizationId
}
