package app.web

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import webpayment.FragmentFactory
import webpayment.PaymentMessage

/**
 * The web view client of the app's web screens; kind 1 is the web payment screen. Pages over http
 * and https load in the web view, with the loading indicator on while a page loads; any other
 * link (a bank app, an intent: link) goes to the view model as a PaymentMessage, which the screen
 * opens outside the app.
 */
class AppWebViewClient(val fragment: Fragment, val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handle(request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handle(Uri.parse(url))

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        paymentScreen()?.requireViewModel()?.setLoading(true)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        paymentScreen()?.requireViewModel()?.setLoading(false)
    }

    private fun handle(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase()
        if (scheme == "http" || scheme == "https" || scheme == "about") return false
        val screen = paymentScreen() ?: return false
        screen.requireViewModel().screenState.setValue(PaymentMessage(uri.toString()))
        return true
    }

    private fun paymentScreen(): FragmentFactory? =
        (fragment as? FragmentFactory)?.takeIf { kind == 1 && it.viewModel != null }
}
