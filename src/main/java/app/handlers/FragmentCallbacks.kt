/*
 * A one-argument callback that sends each incoming value to a handler chosen by kind. Both the
 * argument and target are cast to the types that kind expects. invoke(Any?) narrows the argument
 * and hands it to a typed accept overload or to invoke(Throwable?). invoke(Throwable?) either
 * cancels a token or passes the error, the presenter and a follow-up action to that presenter's
 * network error handler. The caller must pair the target with the matching kind, or a cast throws
 * ClassCastException.
 */
package app.handlers

import android.os.Bundle
import logging.AppLogger
import app.payment.PaymentPresenterScopeFactory
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.databinding.FragmentTerminalListBinding
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.ui.auth.LoginConfirmFragment
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import ru.pelralin.troika.ui.selectDeliveryMethod.dialogs.PickupPointsListDialog
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter
import webpayment.WebPaymentViewModel

class FragmentCallbacks(val target: Any?, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    /**
     * Any kind not listed here, for example 0 or 3, falls to the map binding branch.
     */
    override operator fun invoke(p: Any?): Unit {
        // Kinds 1, 4, 6, 8 and 9 take a Throwable.
        when (kind) {

            1 -> {
                // The cast makes this call resolve to the more specific invoke(Throwable?)
                // overload, so it does not recurse into this method.
                invoke(
                    p as Throwable?
                )
            }

            2 -> {
                accept(p as Void?)
            }

            4 -> {
                invoke(
                    p as Throwable?
                )
            }

            6 -> {
                invoke(
                    p as Throwable?
                )
            }

            8 -> {
                invoke(
                    p as Throwable?
                )
            }

            9 -> {
                invoke(
                    p as Throwable?
                )
            }

            10 -> {
                accept(
                    p as DeliveryVariantData
                )
            }

            12 -> {
                accept(
                    p as Country
                )
            }

            else -> {
                accept(
                    p as FragmentTerminalListBinding
                )
            }
        }
    }

    /**
     * On success it only writes a log line, prefixed with the fragment's log tag.
     */
    private fun accept(t: Void?)
    {
        val fragment: BaseFragment<*> =
            target as LoginConfirmFragment
        val dialogTags =
            LoginConfirmFragment.Companion

        AppLogger.log(
            fragment.logTag() + ".startSMSListener API successfully started"
        )

    }

    /**
     * The listener is optional, but the dialog is dismissed whether or not one was set.
     */
    private fun accept(data: DeliveryVariantData) {
        val dialog =
            target as PickupPointsListDialog
        val listener = dialog.onVariantSelected

        listener?.invoke(data)

        dialog.dismiss()
    }

    /**
     * The map state goes into a new bundle, which is nested in the target bundle under
     * map_view_bundle_key; if the target is null the saved state is dropped.
     */
    private fun accept(binding: FragmentTerminalListBinding) {
        val bundle = Bundle()
        binding.mapView.saveMapState(bundle)
        (target as Bundle?)
            ?.putBundle("map_view_bundle_key", bundle)
    }

    /**
     * Kinds 4, 6 and 8 have their own branches, and every other kind, including 9, goes to
     * WebPaymentViewModel; all of these use !!, so a null throwable throws NullPointerException.
     */
    fun invoke(it: Throwable?) {
        when (kind) {
            // Kind 1 ignores the throwable and only cancels.
            1 -> (target as CancellationTokenSource).cancel()

            4 -> {
                val presenter =
                    target as OrderProcessedViewPresenter
                presenter.networkUtils.processError(
                    it!!,
                    presenter,
                    presenter::getOrderById
                )
            }

            6 -> {
                val presenter =
                    target as OrganizationListViewPresenter
                presenter.networkUtils.processError(
                    it!!,
                    presenter,
                    presenter::createOrder
                )
            }

            8 -> {
                val presenter =
                    target as PaymentViewPresenter
                // Unlike the other branches, the third argument is a lambda that builds a new
                // PaymentPresenterScopeFactory for the presenter and calls it each time it runs.
                presenter.networkUtils.processError(
                    it!!,
                    presenter,
                    { PaymentPresenterScopeFactory(presenter, 0)() }
                )
            }

            else -> {
                val presenter =
                    target as WebPaymentViewModel
                presenter.networkUtils.processError(
                    it!!,
                    presenter,
                    presenter::getOrderById
                )
            }
        }
    }

    /**
     * The selection is assigned before updateList runs, and the original country object, not the
     * copy, is what goes to the router under code 201.
     */
    private fun accept(country: Country) {
        val presenter =
            target as SelectPhoneCountryViewPresenter

        presenter.selectedCountry = country.copy()
        presenter.updateList()

        presenter.router.deliverResult(
            201,
            country
        )
    }
}
