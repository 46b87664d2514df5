package app.presenter

/** Selects the SelectPaymentType presenter in FragmentPresenterField. */
object SelectPaymentTypeMarker
