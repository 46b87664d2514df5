package app.presenter

/** Selects the ReadCard presenter in FragmentPresenterField. */
object ReadCardMarker
