package ru.pelralin.troika.ui.organizationList.mvp

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.card.ErrorProcessor
import app.organization.list.CardOrderSwitchMap
import app.organization.list.OrganizationArgsProvider
import app.organization.list.OrganizationCreateOrderHandler
import app.organization.list.OrganizationListAction
import app.ui.fragment.Router
import app.ui.fragment.Screen
import enterorganization.OrganizationFlow
import model.OrganizationItemUI
import moxy.InjectViewState
import moxy.presenterScope
import order.SelectDeliveryMethodFragmentArgs
import organizationargs.PaymentArgs
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData
import ui.organization.AddOrganizationItem
import javax.inject.Inject

/**
 * Screen 10: the user's organisations (app_get_userorganization) with an "add" row that opens
 * screen 2. Continue puts the chosen organisation into the order: new cards go on to the delivery
 * method (14); a top-up is created at once (OrganizationCreateOrderHandler).
 */
@InjectViewState
class OrganizationListViewPresenter(val router: Router, val arguments: Bundle?) :
    BasePresenter<OrganizationListView>() {

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    /** The PaymentArgs of the "data" argument (throws when missing). */
    val args: Lazy<PaymentArgs> = lazy { OrganizationListAction(this, 0).invoke() as PaymentArgs }

    val orderParamsBuilder: Lazy<CreateOrderParams.Builder> = lazy(OrganizationArgsProvider(this))

    val organizationList = ArrayList<OrganizationInfoData>()

    var selectedOrganization: OrganizationInfoData? = null

    init {
        TroikaApp.instance?.appComponent()?.injectOrganizationListViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadOrganizations()
    }

    /** Refreshes the list when the screen comes back from adding an organisation. */
    override fun attachView(view: OrganizationListView?) {
        val again = !isFirstLaunch
        super.attachView(view)
        if (again) loadOrganizations()
    }

    private var isFirstLaunch = true

    fun loadOrganizations() {
        isFirstLaunch = false
        OrganizationListAction(this, 1).invoke()
    }

    /** Rows for the loaded organisations (the chosen one marked), then the add row. */
    fun refreshList() {
        val chosen = selectedOrganization?.takeIf { organizationList.contains(it) }
        selectedOrganization = chosen
        val items = ArrayList<Any>()
        organizationList.forEach { items.add(OrganizationItemUI(it, it == chosen)) }
        items.add(AddOrganizationItem)
        viewState.updateOrganizationListItems(items)
        viewState.enableContinueButton(chosen != null)
    }

    fun onSelectOrganizationClicked(item: OrganizationItemUI) {
        selectedOrganization = item.organization
        refreshList()
    }

    fun onAddOrganizationClicked() {
        router.openScreen(Screen(2, bundleOf("data" to OrganizationFlow.CREATE_NEW)))
    }

    /** Continue: the order is made for the chosen organisation. */
    fun onContinueClicked() {
        val organization = selectedOrganization ?: return
        orderParamsBuilder.value
            .orderForOrganization(true)
            .organization(
                CreateOrderParams.Organization(
                    organization.vatNumber,
                    organization.legalEntityTypeId.toIntOrNull(),
                    organization.name,
                    null
                )
            )
        when (CardOrderSwitchMap.`$SwitchMap$cards$CardAction`[args.value.orderType.ordinal]) {
            1 -> router.openScreen(
                Screen(14, bundleOf("data" to SelectDeliveryMethodFragmentArgs(false, orderParamsBuilder.value)))
            )
            else -> createOrder()
        }
    }

    /** Sends the order (app_create_order); also the retry of its errors. */
    fun createOrder() {
        viewState.showLoading(true)
        PelraLinTroikaCreateOrder(presenterScope).execute(
            orderParamsBuilder.value.build(),
            OrganizationCreateOrderHandler(this)
        )
    }
}
