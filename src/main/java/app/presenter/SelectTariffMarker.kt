package app.presenter

/** Selects the SelectTariff presenter in FragmentPresenterField. */
object SelectTariffMarker
