package types

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.listselector.ListSelectorPresenterBridge
import app.login.LoginConfirmScreenArgs
import app.notifications.NotificationsPresenterFunction
import app.payment.PaymentNoOpFunction
import app.tickets.TicketListAdapter
import app.ui.fragment.Screen
import app.ui.listeners.HelpItemSelectionHandler
import app.ui.notifications.NotificationAdapter
import checker.CapturedTypeConstructor
import checks.Checks
import descriptors.TypeParameterDescriptor
import errors.ErrorTypeKind
import errors.ErrorTypes
import files.FileUtils
import legalform.LegalFormsResultHandler
import moxy.presenterScope
import orders.NoOpAction
import paths.PathUtils
import presenters.className
import process.ProcessUtils
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.organization.domain.usecases.PelraLinTroikaGetOrganizationLegalForms
import ru.pelralin.troika.ui.activity.ActivityViewPresenter
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter
import ru.pelralin.troika.ui.help.HelpFragment
import ru.pelralin.troika.ui.notifications.NotificationsFragment
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import ru.pelralin.troika.ui.payment.PaymentFragment
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.supportService.mvp.SupportServiceViewPresenter
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter
import screens.ScreenCreator
import ui.organization.OrganizationListAdapter
import ui.organization2.OrganizationDropdownAdapter
import ui.orderprocessed.args.OrderProcessedFragmentArgs
import util.starProjectionType
import webpayment.CreateOrderArgs
import webpayment.WebPaymentViewModel
import java.io.File

/**
 * The kind picks the branch, and source must match that branch's cast or a ClassCastException
 * follows. Kind 4 has no branch of its own and falls to the last branch, which needs a Context.
 */
class DelegatingSupplier(val source: Any?, val kind: Int) : () -> Any? {

    override operator fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                return SupertypeList((source as TypeConstructorOwner).computeSupertypes())
            }
            1 -> {
                return starProjectionType((source as StarProjection).typeParameter as TypeParameterDescriptor)
            }
            2 -> {
                return ErrorTypes.createErrorType(ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, (source as ErasureContext).toString())
            }
            3 -> {
                // Null when the constructor has no supertype computation.
                return (source as CapturedTypeConstructor).supertypesComputation?.invoke() as List<*>?
            }
            5 -> {
                // Returns source unchanged, null included.
                return source
            }
            6 -> {
                return (source as BasePresenter<*>).className()
            }
            7 -> {
                (source as ActivityViewPresenter).refresh()
                return Unit
            }
            8 -> {
                Checks.fail(source)
                // Whatever fail does, this branch never returns normally.
                throw NullPointerException()
            }
            9 -> {
                return (source as Bundle?)?.let {
                    // The typed getSerializable exists only from API 33. Older levels use a safe
                    // cast, so a wrong type also ends as null. A missing bundle, key or type all
                    // throw.
                    if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", LoginConfirmScreenArgs::class.java)
                    else it.getSerializable("data") as? LoginConfirmScreenArgs
                } ?: throw Exception("LoginConfirmScreenArgs not passed")
            }
            10 -> {
                // requireContext throws if the fragment is not attached.
                return OrganizationDropdownAdapter((source as EnterOrganizationInfoFragment).requireContext())
            }
            11 -> {
                (source as EnterOrganizationInfoViewPresenter).loadData()
                return Unit
            }
            12 -> {
                // The bound reference captures the presenter held now; a later replacement is not
                // seen.
                return HelpItemSelectionHandler((source as HelpFragment).presenter::onHelpItemClicked)
            }
            13 -> {
                (source as TicketListAdapter).action.invoke()
                return Unit
            }
            14 -> {
                return NotificationAdapter(NotificationsPresenterFunction((source as NotificationsFragment).presenter, 0))
            }
            15 -> {
                val presenter = source as NotificationsViewPresenter
                // Only pending posts of updateRunnable are cancelled; other callbacks on the
                // handler stay.
                presenter.handler.removeCallbacks(presenter.updateRunnable)
                return Unit
            }
            16 -> {
                // Same lookup as kind 9; a null arguments bundle also throws.
                return (source as OrderProcessedViewPresenter).arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", OrderProcessedFragmentArgs::class.java)
                    else it.getSerializable("data") as? OrderProcessedFragmentArgs
                } ?: throw Exception("OrderProcessedFragmentArgs not provided")
            }
            17 -> {
                (source as OrdersFragment).presenter.handleAction(NoOpAction)
                return Unit
            }
            18 -> {
                return (source as OrganizationListFragment).let {
                    // Both references capture the presenter held at creation.
                    OrganizationListAdapter(it.presenter::onSelectOrganizationClicked,
                        it.presenter::onAddOrganizationClicked)
                }
            }
            19 -> {
                (source as PaymentFragment).presenter.handleEvent(PaymentNoOpFunction)
                return Unit
            }
            20 -> {
                // The message reads "WebPaymentViewModel args not provided".
                return (source as WebPaymentViewModel).arguments?.let {
                    if (Build.VERSION.SDK_INT >= 33) it.getSerializable("data", CreateOrderArgs::class.java)
                    else it.getSerializable("data") as? CreateOrderArgs
                } ?: throw Exception(WebPaymentViewModel::class.java.simpleName.plus(" args not provided"))
            }
            21 -> {
                (source as PaymentCompletedViewPresenter).loadCardTariffs()
                return Unit
            }
            22 -> {
                val presenter = source as SelectLegalFormViewPresenter
                // Loading is shown before the request starts; the result goes to
                // LegalFormsResultHandler.
                presenter.viewState.showLoading(true)
                // Runs in presenterScope, so the request is cancelled with the presenter.
                PelraLinTroikaGetOrganizationLegalForms(presenter.presenterScope)
                    .execute(LegalFormsResultHandler(presenter))
                return Unit
            }
            23 -> {
                (source as SelectTariffViewPresenter).loadData()
                return Unit
            }
            24 -> {
                (source as SettingsViewPresenter).loadData()
                return Unit
            }
            25 -> {
                return (source as ListSelectorBottomDialog).presenter.let {
                    // Captures the presenter held now; a later replacement is not seen.
                    ListSelectorPresenterBridge(it::onItemClicked)
                }
            }
            26 -> {
                (source as SupportServiceViewPresenter).router.openScreen(Screen(ScreenCreator(3)))
                return Unit
            }
            27 -> {
                (source as TariffsViewPresenter).loadData()
                return Unit
            }
            28 -> {
                (source as TerminalListViewPresenter).getPickupPoints()
                return Unit
            }
            else -> {
                return (source as Context).let {
                    val processName = ProcessUtils.processName(it)
                    val name = it.packageName
                    // Each non-main process keeps its own tracer directory.
                    val name2 = if (processName == name) "tracer" else processName.replace(':', '-').let {
                        "tracer-".plus(Uri.encode(it))
                    }
                    // e.g. process "com.example:remote" gives "tracer-com.example-remote";
                    // Uri.encode leaves '.' and '-' as they are.
                    val dir = File(it.cacheDir, name2)
                    FileUtils.ensureDirectory(dir)
                    // The directory is ensured before the settings file path is built inside it.
                    PathUtils.child(dir, "settings.data")
                }
            }
        }
    }

}
