package ru.pelralin.troika.ui.tariffs.mvp

import android.content.Context
import android.os.Bundle
import callbacks.CallbackRegistry
import com.orhanobut.hawk.Hawk
import errors.ErrorInfo
import helpers.RegionSelectorHelper
import kotlinx.coroutines.CoroutineScope
import app.presenter.LoginMarker
import moxy.InjectViewState
import moxy.presenterScope as mvpPresenterScope
import app.card.ErrorProcessor
import org.greenrobot.eventbus.f
import payment.PaymentFragmentArgs
import app.region.RegionSelectorPresenter
import app.region.RegionSelectorView
import app.ui.fragment.DialogKind
import app.ui.fragment.Router
import routing.Screen
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.models.RegionData
import app.storage.PreferencesManager
import tariffs.TariffsLoadCallback

@InjectViewState
class TariffsViewPresenter(private val router: Router, extra: Bundle?) : BasePresenter<TariffsView>(),
    CallbackRegistry, RegionSelectorPresenter {

    lateinit var settingsManager: PreferencesManager
    override lateinit var context: Context
    lateinit var networkUtils: ErrorProcessor
    private val presenterScope: CoroutineScope = mvpPresenterScope
    val tariffList = ArrayList<CardTariffData>()

    init {

        // Injection runs only when TroikaApp.instance is set; otherwise settingsManager, context
        // and networkUtils stay unset and the first read of them throws.
        TroikaApp.instance?.let {
            it.appComponent().inject(this)
        }

    }

    /**
     * Initializers run in declaration order, so the injection above has already run. A missing or
     * non-DialogKind "tariffScreenType" extra makes construction throw.
     */
    private val screenType = extra?.getSerializable("tariffScreenType") as? DialogKind ?: run {
        throw Exception("TariffsViewPresenter invoked without screenType value")
    }

    override fun getPresenterScope(): CoroutineScope {
        return presenterScope
    }

    override fun attachView(view: TariffsView) {
        super.attachView(view)

        viewState.setTitle(context.getString(R.string.tariffs_list))
        // Falls back to 0 when no count has been stored.
        viewState.updateNotificationsCount(Hawk.get("NOTIFICATIONS_COUNT", 0))

        // The payment screen hides the tariff list and the back button; every other screen type
        // shows both.
        viewState.setTariffListVisible(screenType != DialogKind.PAYMENT)

        viewState.setScreenType(screenType)

        viewState.setBackButtonVisible(screenType != DialogKind.PAYMENT)
        loadTariffs()
        RegionSelectorHelper.registerController(this)
        // The region filter shows only with two or more regions; a null region list counts as
        // empty.
        viewState.setFilterVisible((getRegionsState().getRegions() ?: emptyList()).size > 1)

    }

    fun loadTariffs() {
        // Shown tariffs are cleared before each load, so results for the previous region are
        // removed before the new request starts.
        viewState.clearTariffs()
        viewState.setLoading(true)

        val params = GetCardTariffsParams()
        // The use case runs in the presenter's scope, which ties the request to the presenter's
        // lifetime.
        val useCase = PelraLinTroikaGetCardTariffs(mvpPresenterScope)
        val callback = TariffsLoadCallback(this)

        useCase.execute(params, callback)
    }

    override fun onCancel() {
        viewState.setLoading(true)
    }

    override fun addListener(key: String, listener: ErrorInfo) {
        LoginMarker.handleUserLogged(false, listener, f.b())
    }

    override fun removeListener(event: String, listener: ErrorInfo) {
        LoginMarker.postMessage(event, null, f.b())
    }

    override fun getView(): RegionSelectorView {
        return viewState
    }

    override fun onRegionSelected(region: RegionData) {
        loadTariffs()
    }

    override fun getRegionsState(): PreferencesManager {
        return settingsManager
    }

    override fun openRegion(region: RegionData) {
        RegionSelectorHelper.selectRegion(this, region)
    }

    override fun onRegionError(region: RegionData, error: Throwable) {
        // Loading stops before the error is processed; the retry action reopens the same region.
        viewState.setLoading(false)
        networkUtils.processError(error, this) {
            openRegion(region)
        }
    }

    fun selectTariff(item: CardTariffData) {

        // Screen types other than PICK_DATA and PAYMENT ignore the selection.
        when (screenType) {
            DialogKind.PICK_DATA -> router.deliverResult(200, item)

            DialogKind.PAYMENT -> {

                val bundle = Bundle().apply {
                    putSerializable("data", PaymentFragmentArgs(item))
                }

                router.openScreen(Screen(13, bundle))

            }

        }


    }
}
