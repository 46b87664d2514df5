package views

/**
 * What app.card.ErrorProcessor shows an error on: a message with an optional retry. Every
 * presenter (navigation.BasePresenter) is one.
 */
interface ErrorView {
    fun showError(message: String?, retryAction: (() -> Unit)?)
    fun showNoConnection(message: String?, retryAction: (() -> Unit)?)
}
