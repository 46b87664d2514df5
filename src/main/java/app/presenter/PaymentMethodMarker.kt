package app.presenter

/** Selects the PaymentMethod presenter in FragmentPresenterField. */
object PaymentMethodMarker
