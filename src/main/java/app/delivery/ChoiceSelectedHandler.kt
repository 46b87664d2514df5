/*
 * Applies the user's pick of an existing address: the presenter enters CHOICE mode, drops any
 * new-address draft and stores the pick, then resubmits a new list and refreshes the view and
 * button.
 */
package app.delivery

import app.storage.OrganizationAddress
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class ChoiceSelectedHandler(
    private val presenter: SelectDeliveryMethodViewPresenter,
) : (OrganizationAddress) -> Unit {
    override operator fun invoke(input: OrganizationAddress) {
        presenter.deliveryChoiceMode = DeliveryChoiceMode.CHOICE
        presenter.newAddress = OrganizationAddress()
        presenter.savedAddress = input
        val updatedAddresses: ArrayList<OrganizationAddress> = ArrayList()
        for (address in presenter.addresses) {
            // The boolean is true for every address whose organizationId equals the pick's, so
            // addresses sharing that id are all marked.
            updatedAddresses.add(OrganizationAddress.copy(address, address.organizationId == input.organizationId))
        }
        presenter.adapter.submitList(updatedAddresses)
        (presenter.viewState as SelectDeliveryMethodView).updateList()
        presenter.updateButton()
    }
}
