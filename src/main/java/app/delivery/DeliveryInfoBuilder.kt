/*
 * Builds the recipient part of an order's delivery parameters from either a recipient saved in
 * Hawk or the logged-in user. It returns the builder without calling build().
 */
package app.delivery

import app.presenter.LoginMarker
import com.orhanobut.hawk.Hawk
import model.UserOrganization
import ru.pelralin.troika.sdk.features.order.domain.models.OrderDeliveryInfoParams
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

internal class DeliveryInfoBuilder(
    private val presenter: SelectDeliveryMethodViewPresenter,
) : (() -> OrderDeliveryInfoParams.Builder) {
    override operator fun invoke(): OrderDeliveryInfoParams.Builder {
        val userInfo = presenter.storage.userInfo
        presenter.storage.ensureInitialized()
        val alien = Hawk.get<UserOrganization?>("saved_user_for_receive_parcels", null)
        // A fresh parameter set is built only to read its organization. With no organization the
        // left side is null, so a saved recipient whose vatNumber is also null is still chosen.
        val globalOrg = presenter.orderParamsBuilder().build().organization
        val firstName: String?
        val lastName: String?
        val phone: String?
        // The saved recipient is used only when it belongs to the order's organization.
        if (alien != null && globalOrg?.vatNumber == alien.vatNumber) {
            firstName = alien.firstName
            lastName = alien.lastName
            phone = alien.phone
        } else {
            firstName = userInfo.userfirstname
            lastName = userInfo.userlastname
            phone = LoginMarker.current()
        }
        // Missing names become empty strings, while the phone is passed as is and may be null.
        return OrderDeliveryInfoParams.Builder()
            .firstName(firstName ?: "")
            .lastName(lastName ?: "")
            .phone(phone)
    }
}
