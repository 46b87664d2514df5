/*
 * Drives the tariffs screen. On each attach it pushes the title, the notification badge, the
 * toolbar and the visibility flags that follow from the screen type, then starts a tariff load and
 * registers with RegionSelectorHelper. It also acts as the region selector's presenter, lending
 * its Moxy scope, view state and preferences, so a region pick reloads the list and a region error
 * can be retried. A chosen tariff goes back to the caller as a result for INFO or opens payment
 * for PAYMENT.
 */
package ru.pelralin.troika.ui.tariffs.mvp

import android.content.Context
import android.os.Bundle
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import helpers.RegionSelectorHelper
import kotlinx.coroutines.CoroutineScope
import app.presenter.LoginMarker
import moxy.InjectViewState
import moxy.presenterScope as mvpPresenterScope
import app.card.ErrorProcessor
import org.greenrobot.eventbus.EventBus
import payment.PaymentFragmentArgs
import app.region.RegionSelectorPresenter
import app.region.RegionSelectorView
import app.ui.fragment.DialogKind
import app.ui.fragment.Router
import app.ui.fragment.Screen
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import app.storage.PreferencesManager
import tariffs.TariffsLoadCallback
import javax.inject.Inject
import ru.pelralin.troika.sdk.features.auth.domain.usecase.PelraLinTroikaUserLogged
import sydario.TicketState

@InjectViewState
class TariffsViewPresenter(val router: Router, extra: Bundle?) : BasePresenter<TariffsView>(),
    CallbackRegistry, RegionSelectorPresenter {

    @Inject
    lateinit var settingsManager: PreferencesManager
    @Inject
    override lateinit var context: Context
    @Inject
    lateinit var networkUtils: ErrorProcessor
    val tariffList = ArrayList<CardTariffData>()

    init {

        // Fills the @Inject fields. If the app instance or its component is null the call is
        // skipped, and any later read of those lateinit fields throws.
        TroikaApp.instance?.appComponent()?.injectTariffs(this)

    }

    /**
     * Initializers run in declaration order, so the injection above has already run. Without a
     * "tariffScreenType" extra (the buy tab opens the screen bare) the screen is the PAYMENT one.
     */
    private val screenType = extra?.getSerializable("tariffScreenType") as? DialogKind ?: DialogKind.PAYMENT

    override val presenterScope: CoroutineScope
        get() = mvpPresenterScope

    /**
     * Region selector commands go through viewState, so they follow the same before/after-apply
     * path as this screen's own commands.
     */
    override val view: RegionSelectorView
        get() = viewState

    override val regionsState: PreferencesManager
        get() = settingsManager

    override fun attachView(view: TariffsView?) {
        super.attachView(view)

        viewState.setTitle(context.getString(R.string.tariffs_list))
        viewState.updateNotificationsCount(Hawk.get("NOTIFICATIONS_COUNT", 0))

        // The included title and the bottom menu share one rule: they are on for every type except
        // PAYMENT, so a bare launch gets neither.
        viewState.showIncludedTitle(screenType != DialogKind.PAYMENT)

        viewState.updateToolbar(screenType)

        viewState.updateEnableBottomMenu(screenType != DialogKind.PAYMENT)
        // Runs on every attach, so reattaching a view starts a new load.
        loadData()
        RegionSelectorHelper.registerController(this)
        // A null region list counts as empty. With 0 or 1 region the row is hidden; with 2 or more
        // it is shown.
        viewState.showRegions((regionsState.regions ?: emptyList<Any>()).size > 1)

    }

    /**
     * Clears any error and shows the spinner before the asynchronous call. The result comes back
     * through TariffsLoadCallback, and onCancel is the shown path that hides the spinner again.
     */
    fun loadData() {
        viewState.hideError()
        viewState.showLoading(true)

        val params = GetCardTariffsParams()
        val useCase = PelraLinTroikaGetCardTariffs(mvpPresenterScope)
        val callback = TariffsLoadCallback(this)

        useCase.execute(params, callback)
    }

    override fun onCancel() {
        viewState.showLoading(false)
    }

    /**
     * The key is not used here; the callback is handed to LoginMarker together with the current
     * login state.
     */
    override fun addListener(key: String, callback: () -> Unit) {
        LoginMarker.handleUserLogged(PelraLinTroikaUserLogged().execute(), callback, EventBus.getDefault())
    }

    /**
     * Only the key is posted, with a null payload; the callback is not used.
     */
    override fun removeListener(key: String, callback: () -> Unit) {
        LoginMarker.postMessage(key, null, EventBus.getDefault())
    }

    override fun onRegionSelected(region: RegionData) {
        loadData()
    }

    /** The region row: the list of regions to pick another from. */
    fun showRegionSelector() {
        RegionSelectorHelper.showRegionSelector(this)
    }

    /** A tariff tapped in the list: its details sheet, with Buy. */
    fun openTariff(tariff: CardTariffData) {
        viewState.showTariffDetails(tariff, TicketState.BUY_TICKET)
    }

    override fun openRegion(region: RegionData) {
        RegionSelectorHelper.selectRegion(this, region)
    }

    /**
     * Hides the spinner, then passes the error to ErrorProcessor. Its retry lambda runs openRegion
     * again for the same region.
     */
    override fun onRegionError(region: RegionData, error: Throwable) {
        viewState.showLoading(false)
        networkUtils.processError(error, this) {
            openRegion(region)
        }
    }

    fun selectTariff(item: CardTariffData) {

        // Screen types other than INFO and PAYMENT ignore the selection.
        when (screenType) {
            DialogKind.INFO -> router.deliverResult(200, item)

            DialogKind.PAYMENT -> {

                val bundle = Bundle().apply {
                    // Payment receives the tariff with both optional slots null; the remaining
                    // arguments are fixed values.
                    putSerializable("data", PaymentFragmentArgs(item, null, null, 6))
                }

                router.openScreen(Screen(13, bundle))

            }

        }


    }
}
