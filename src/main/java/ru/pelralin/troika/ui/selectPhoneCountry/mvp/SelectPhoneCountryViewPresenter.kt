package ru.pelralin.troika.ui.selectPhoneCountry.mvp

import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.card.CountryLoader
import app.handlers.FragmentCallbacks
import app.phonecountry.PhoneCountryItem
import app.ui.fragment.Router
import moxy.InjectViewState
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.navigation.BasePresenter
import javax.inject.Inject

/**
 * Screen 17: the phone countries (CountryLoader), searched by name or dialling code; a tap sends
 * the country back to the login screen under 201 (FragmentCallbacks kind 12).
 */
@InjectViewState
class SelectPhoneCountryViewPresenter(@JvmField val router: Router, args: Bundle?) : BasePresenter<SelectPhoneCountryView>() {

    @Inject
    lateinit var context: Context

    /** The country chosen now (the login screen's, under "data"). */
    var selectedCountry: Country? = args?.let { BundleCompat.getSerializable(it, "data", Country::class.java) }

    @JvmField
    var searchQuery: String = ""

    private var countries: List<Country> = emptyList()

    init {
        TroikaApp.instance?.appComponent()?.injectSelectPhoneCountryViewPresenter(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        countries = CountryLoader.loadCountries(context)
        updateList()
    }

    /** The list again, for the query typed so far. */
    fun applyFilter() {
        updateList()
    }

    fun updateList() {
        val query = searchQuery.trim()
        val shown = if (query.isEmpty()) countries else countries.filter {
            it.title.contains(query, ignoreCase = true) || it.phoneCode.contains(query) ||
                it.iso2.orEmpty().equals(query, ignoreCase = true)
        }
        val onClick = FragmentCallbacks(this, 12)
        viewState.setAdapter(PhoneCountryItem(shown, selectedCountry) { onClick(it) })
        viewState.showEmptyList(shown.isEmpty())
    }
}
