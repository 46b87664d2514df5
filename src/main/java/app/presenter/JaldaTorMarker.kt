package app.presenter

/** Selects the record dialog's presenter (JaldaTorViewPresenter) in FragmentPresenterField. */
object JaldaTorMarker
