package app.presenter

/** Selects the main screen's presenter (MainViewPresenter) in FragmentPresenterField. */
object MainMarker
