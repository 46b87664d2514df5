/*
 * Supplies, on each call, the order-parameters builder from the presenter's current arguments,
 * read fresh from args.value rather than captured at construction.
 */
package app.organization.list

import organizationargs.PaymentArgs
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter

/**
 * Organization id obtained from current paymentArgs.
 */
internal class OrganizationArgsProvider(private val presenter: OrganizationListViewPresenter)
    : Function0<CreateOrderParams.Builder> {
    /**
     * Precondition: args.value must hold a PaymentArgs, or the cast throws.
     */
    override fun invoke(): CreateOrderParams.Builder = (presenter.args.value as PaymentArgs).paramsBuilder
}
