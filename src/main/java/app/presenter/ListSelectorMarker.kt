package app.presenter

/** Selects the list-selector dialog's presenter in FragmentPresenterField. */
object ListSelectorMarker
