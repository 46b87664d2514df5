package app.presenter

/** Selects the Orders presenter in FragmentPresenterField. */
object OrdersMarker
