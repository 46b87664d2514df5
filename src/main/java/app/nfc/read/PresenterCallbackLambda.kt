/*
 * A no-argument callback bound to MainViewPresenter whose index picks one of five actions. It can
 * read the fragment arguments, build an NFC adapter holder, build a card reader from the
 * presenter's dependencies, cancel a refund or refresh the card.
 */
package app.nfc.read

import app.storage.CardWriteAnalyticsPreferenceManager
import android.os.Build
import android.os.Bundle
import app.args.MainFragmentArgs
import app.nfc2.NfcCardReader
import app.nfc3.NfcAdapterHolder
import moxy.presenterScope
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter

class PresenterCallbackLambda(
    val presenter: MainViewPresenter,
    val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> getAvailableFragmentData(presenter.arguments)
            2 -> NfcAdapterHolder(presenter.context)
            4 -> {
                // The snackbar's cancel: the pending refund is dropped and the stored list shown again.
                presenter.cancelRefund()
                Unit
            }
            // A new reader on each call, built on the presenter's coroutine scope and card state;
            // its analytics manager wraps that same card state.
            6 -> NfcCardReader(
                presenter.presenterScope,
                presenter.context,
                presenter.cardState,
                presenter.apiService,
                presenter.errorProcessor,
                presenter.checkTag,
                CardWriteAnalyticsPreferenceManager(presenter.cardState)
            )
            else -> {
                // Every index not matched above, including 1, 3 and 5, refreshes the card.
                presenter.refreshCard()
                Unit
            }
        }
    }

    private fun getAvailableFragmentData(bundle: Bundle?): MainFragmentArgs? {
        return if (bundle != null) {
            // From API 33 the typed BundleCompat lookup is used; older versions cast the untyped
            // value, so a value of another type gives null, as do a missing bundle or a missing
            // "data" key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                androidx.core.os.BundleCompat.getSerializable(bundle, "data", MainFragmentArgs::class.java)
            } else {
                bundle.getSerializable("data") as? MainFragmentArgs
            }
        } else {
            null
        }
    }
}
