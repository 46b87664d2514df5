/*
 * Reacts to radio group changes on two screens, chosen by the constructor index. Index 0 sets the
 * tariff amount on the orders screen, and any other index toggles containers on the
 * delivery-method screen. The fragment is cast to the screen type for its index, so each listener
 * must be created with the matching fragment.
 */
package app.orders.text

import android.widget.RadioGroup
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodView

class RadioCheckedListener(private val fragment: BaseFragment<*>, private val index: Int) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (index) {
            0 -> {
                val fragment = fragment as OrdersFragment

                val presenter = fragment.presenter

                // RadioGroup reports -1 when its selection is cleared. That case is ignored here,
                // so the tariff amount keeps its current value.
                if (checkedId != -1) {
                    val tariffState = presenter.tariffState

                    val selectedRadioButton = tariffState.cardTariff
                    // The checked button's id maps to a preset amount. If no tariff is selected,
                    // the copy yields null and nothing is stored.
                    var priceForButton = OrdersViewPresenter.amountForButton(checkedId)
                    tariffState.cardTariff = selectedRadioButton?.copy(amount = priceForButton)

                    presenter.showAmount()
                    presenter.updateTotalPrice()
                }
            }
            else -> {
                val fragment = fragment as SelectDeliveryMethodFragment

                // Any id other than the two known buttons maps to NONE, which leaves every
                // container as it is.
                val deliveryType = when (checkedId) {
                    R.id.rbPickup -> DeliveryType.PICKUP
                    R.id.rbCourier -> DeliveryType.COURIER
                    else -> DeliveryType.NONE
                }

                val presenter = fragment.presenter

                when (deliveryType) {
                    // Pickup leaves the pickup list container untouched, while courier hides that
                    // container along with the pickup container.
                    DeliveryType.PICKUP -> {
                        (presenter.viewState as SelectDeliveryMethodView).showCourierContainer(false)
                        (presenter.viewState as SelectDeliveryMethodView).showPickupContainer(true)
                    }
                    DeliveryType.COURIER -> {
                        (presenter.viewState as SelectDeliveryMethodView).showPickupContainer(false)
                        (presenter.viewState as SelectDeliveryMethodView).showPickupListContainer(false)
                        (presenter.viewState as SelectDeliveryMethodView).showCourierContainer(true)
                    }
                    else -> {}
                }
            }
        }
    }
}
