package app.handlers

import android.os.Bundle
import app.legalform.LegalForm
import logging.AppLogger
import app.payment.PaymentPresenterScopeFactory
import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.jvm.internal.Lambda
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.databinding.FragmentTerminalListBinding
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryVariantData
import ru.pelralin.troika.ui.auth.LoginConfirmFragment
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import ru.pelralin.troika.ui.payment.PaymentFragment
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import ru.pelralin.troika.ui.selectDeliveryMethod.dialogs.PickupPointsListDialog
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter
import webpayment.WebPaymentViewModel

/**
 * One class serves many callbacks. Kind picks both the handler and the cast applied to target, so
 * a mismatched pair throws ClassCastException.
 */
class FragmentCallbacks(val target: Any?, val kind: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {
    override operator fun invoke(p: Any?): Unit {
        // Kinds 0, 1, 4, 6, 8 and 9 take a Throwable; 3, 5 and 7 take a loading flag.
        when (kind) {
            0 -> {
                invoke(
                    p as Throwable?
                )
            }

            1 -> {
                invoke(
                    p as Throwable?
                )
            }

            2 -> {
                accept(p as Void?)
            }

            3 -> {
                onLoadingChanged(
                    p as Boolean?
                )
            }

            4 -> {
                invoke(
                    p as Throwable?
                )
            }

            5 -> {
                onLoadingChanged(
                    p as Boolean?
                )
            }

            6 -> {
                invoke(
                    p as Throwable?
                )
            }

            7 -> {
                onLoadingChanged(
                    p as Boolean?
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

            11 -> {
                accept(
                    p as LegalForm
                )
            }

            12 -> {
                accept(
                    p as Country
                )
            }

            else -> {
                // Every kind above 12 ends up here and expects a terminal list binding.
                accept(
                    p as FragmentTerminalListBinding
                )
            }
        }
    }

    private fun accept(t: Void?)
    {
        // Runs after the SMS listener starts successfully; the argument carries no data.
        val fragment: BaseFragment<*> =
            target as LoginConfirmFragment
        val dialogTags =
            LoginConfirmFragment.Companion

        AppLogger.log(
            fragment.logTag() + ".startSMSListener API successfully started"
        )

    }

    private fun accept(data: DeliveryVariantData) {
        val dialog =
            target as PickupPointsListDialog
        val listener = dialog.onVariantSelected

        // The listener is optional, and the dialog closes whether or not one is set.
        listener?.invoke(data)

        dialog.dismiss()
    }

    private fun accept(binding: FragmentTerminalListBinding) {
        val bundle = Bundle()
        // Map state goes into a fresh bundle, which is nested under one key only when target is
        // not null.
        binding.mapView.saveMapState(bundle)
        (target as Bundle?)
            ?.putBundle("map_view_bundle_key", bundle)
    }

    fun onLoadingChanged(isLoading: Boolean?) {
        when (kind) {
            // Kind 3 ignores the flag and only refreshes the presenter.
            3 -> (target as MainFragment).presenter.update()

            5 -> {
                val presenter =
                    (target as OrdersFragment).presenter
                // A null flag throws here, so callers must pass true or false.
                val booleanValue = isLoading!!
                presenter.viewState.showLoading(booleanValue)
                // Finishing work runs only when loading switches off.
                if (!booleanValue) {
                    presenter.onLoadingFinished()
                }
            }

            else -> {
                // Kind 7 arrives here, and so does any other unmatched kind, which also assumes a
                // PaymentFragment.
                val presenter =
                    (target as PaymentFragment).presenter
                val booleanValue = isLoading!!
                presenter.viewState.showLoading(booleanValue)
                if (!booleanValue) {
                    presenter.onLoadingFinished()
                }
            }
        }
    }

    /**
     * Kinds 4, 6, 8 and 9 need a non-null throwable and pass it to processError with a follow-up
     * action.
     */
    fun invoke(it: Throwable?) {
        when (kind) {
            // Kinds 0 and 1 ignore the throwable and only release or cancel.
            0 -> (target as SemaphoreHandle).release()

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
                presenter.networkUtils.processError(
                    it!!,
                    presenter,
                    PaymentPresenterScopeFactory(presenter, 0)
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

    private fun accept(legalForm: LegalForm) {
        val presenter =
            target as SelectLegalFormViewPresenter

        // The presenter keeps an unselected copy, while the unchanged original is sent back.
        presenter.selectedLegalForm = legalForm.copy(isSelected = false)

        // Code 202 marks legal-form results, and the receiver must listen on the same code.
        presenter.router.deliverResult(
            202,
            legalForm
        )
    }

    private fun accept(country: Country) {
        val presenter =
            target as SelectPhoneCountryViewPresenter

        presenter.selectedCountry = country.copy()
        // The list is refreshed before the country is returned under code 201.
        presenter.updateList()

        presenter.router.deliverResult(
            201,
            country
        )
    }
}
