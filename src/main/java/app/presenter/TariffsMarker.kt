package app.presenter

/** Selects the Tariffs presenter in FragmentPresenterField. */
object TariffsMarker
