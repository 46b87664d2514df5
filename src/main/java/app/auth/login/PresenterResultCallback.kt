/*
 * Delivers a value returned from another screen to one of four presenter types chosen by index:
 * the login country, an organization's legal form, an order's card tariff or a payment tariff. A
 * result of any other type is ignored, but the listener is still removed.
 */
package app.auth.login

import app.legalform.LegalForm
import app.orders.CardTariffSelection
import app.orders.text.CardOrderType
import app.ui.fragment.ResultCallback
import zenvavan.OrderCardItem
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter

// Handles a screen result for the presenter selected by index, then drops its result listener.
class PresenterResultCallback(
    private val target: BasePresenter<*>,
    private val index: Int
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (index) {
            0 -> {
                // Each branch casts target to its presenter type, so an index that does not match
                // the presenter passed in throws ClassCastException.
                val presenter = target as LoginViewPresenter
                if (result is Country) {
                    presenter.selectedCountry = result
                    presenter.viewState.setPhoneCountry(result)
                }
                // Listener keys differ per screen: 201 for country, 202 for legal form, and 200 is
                // shared by both tariff branches.
                presenter.router.callbacks.remove(201)
            }
            1 -> {
                val presenter = target as EnterOrganizationInfoViewPresenter
                if (result is LegalForm) {
                    presenter.legalForm = result
                    presenter.paramsBuilder.legalFormId(result.legalFormId)
                    presenter.viewState.showLegalForm(presenter.legalForm)
                }
                presenter.router.callbacks.remove(202)
            }
            2 -> {
                val presenter = target as OrdersViewPresenter
                if (result is CardTariffSelection) {
                    // Modes other than top-up and card order ignore the tariff.
                    when (presenter.mode) {
                        CardOrderType.TOP_UP_CARDS -> presenter.tariffState.cardTariff = result.tariff
                        CardOrderType.ORDER_CARD -> {
                            // The same item objects are changed in place and gathered into a new
                            // list. Only items whose number equals the returned card's number get
                            // the new tariff, so with a null card only items with a null number
                            // match.
                            val list = ArrayList<OrderCardItem>()
                            for (item in presenter.selectedCards) {
                                item.cardTariff = if (item.number == result.card?.number) {
                                    result.tariff
                                } else {
                                    item.cardTariff
                                }
                                list.add(item)
                            }
                            presenter.replaceOrders(list)
                        }
                        else -> Unit
                    }
                }
                presenter.router.callbacks.remove(200)
            }
            else -> {
                val presenter = target as PaymentViewPresenter
                if (result is CardTariffData) {
                    presenter.tariff = result
                }
                presenter.router.callbacks.remove(200)
            }
        }
    }
}
