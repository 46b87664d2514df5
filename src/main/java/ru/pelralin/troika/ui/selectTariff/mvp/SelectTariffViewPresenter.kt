package ru.pelralin.troika.ui.selectTariff.mvp

import android.content.Context
import android.os.Build
import android.os.Bundle
import app.card.ErrorProcessor
import app.orders.CardTariffSelection
import app.storage.PreferencesManager
import app.tariffs.SelectTariffResultHandler
import app.ui.fragment.Router
import javax.inject.Inject
import moxy.InjectViewState
import moxy.presenterScope
import orderargs.OrderArgs
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.navigation.BasePresenter
import ru.pelralin.troika.sdk.features.card.domain.models.CardTariffData
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion

/**
 * Screen 18: the tariffs of the selected region, grouped by tariff group (one page each). A
 * tariff chosen here goes back to the orders screen as result 200 (CardTariffSelection with the
 * order row of the OrderArgs it was opened with).
 */
@InjectViewState
class SelectTariffViewPresenter(
    val router: Router,
    private val arguments: Bundle?,
) : BasePresenter<SelectTariffView>() {

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var networkUtils: ErrorProcessor

    @Inject
    lateinit var context: Context

    val tariffs: MutableList<CardTariffData> = mutableListOf()

    val args: OrderArgs? by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("data", OrderArgs::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("data") as? OrderArgs
        }
    }

    init {
        TroikaApp.instance?.appComponent()?.injectSelectTariff(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The tariffs are those of the region chosen elsewhere (tariffs screen, settings); it is
        // shown but not changed here.
        viewState.showRegions(false)
        PelraLinTroikaSelectedRegion().execute()?.let { viewState.setRegion(it.name) }
        loadData()
    }

    fun loadData() {
        viewState.showLoading(true)
        PelraLinTroikaGetCardTariffs(presenterScope).execute(
            GetCardTariffsParams(PelraLinTroikaSelectedRegion().execute()?.id),
            SelectTariffResultHandler(this),
        )
    }

    /** The tariff chosen (from the list's select button or the details sheet's buy). */
    fun selectTariff(tariff: CardTariffData) {
        router.deliverResult(200, CardTariffSelection(tariff, args?.order))
    }
}
