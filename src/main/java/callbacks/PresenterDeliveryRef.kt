/*
 * Function object that forwards each chosen delivery variant to the presenter's
 * selectDeliveryVariant, so the presenter can be passed where a plain callback is expected.
 */
package callbacks

import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter

class PresenterDeliveryRef(private val receiver: SelectDeliveryMethodViewPresenter) : (DeliveryVariantData) -> Unit {
    override fun invoke(variant: DeliveryVariantData) {
        receiver.selectDeliveryVariant(variant)
    }
}
