/*
 * Declares member-injection entry points for a scope marked with ViewScope. Each method takes an
 * object that has already been built, such as a presenter, a background worker, a list adapter or
 * ServiceHolder, so that an implementation of this interface can fill that object's injectable
 * members. Callers must call the matching method before the object uses those members.
 */
package app.di.components

import app.network.ServiceHolder
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter
import ru.pelralin.troika.work.workers.CardCancelWorker
import ru.pelralin.troika.work.workers.CardConfirmWorker
import ru.pelralin.troika.work.workers.CardErrorWorker
import ui.orderprocessed.adapters.OrderItemsAdapter

@ViewScope
interface ViewInjector {

    fun injectLogin(loginViewPresenter: LoginViewPresenter)

    fun injectCardCancelWorker(cardCancelWorker: CardCancelWorker)

    fun injectCardConfirmWorker(cardConfirmWorker: CardConfirmWorker)

    fun injectCardErrorWorker(cardErrorWorker: CardErrorWorker)

    fun injectTariffs(tariffsViewPresenter: TariffsViewPresenter)

    /**
     * Receives a SelectTariffViewPresenter, although its parameter name is the same as the one in
     * injectTariffs.
     */
    fun injectSelectTariff(tariffsViewPresenter: SelectTariffViewPresenter)

    fun injectOrganizationInfo(enterOrganizationInfoViewPresenter: EnterOrganizationInfoViewPresenter)

    fun injectPaymentTypeSelector(selectPaymentTypeViewPresenter: SelectPaymentTypeViewPresenter)


    fun injectSharedDependency(orderItemsAdapter: OrderItemsAdapter)

    fun injectServiceHolder(serviceHolder: ServiceHolder)

}
