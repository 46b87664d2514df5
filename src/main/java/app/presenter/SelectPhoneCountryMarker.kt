package app.presenter

/** Picks FragmentPresenterField's phone-country picker overload (index 20). */
object SelectPhoneCountryMarker
