/*
 * Hosts the payment web page. On resume it posts toolbar settings and then hides the toolbar over
 * EventBus. On view creation it sets up a JavaScript-enabled web view, keeps its bottom edge above
 * the system bars, and observes two view model streams. A PaymentUrl event hides the keyboard,
 * installs a bridge named "Android" whose two callbacks post PaymentResultTask with 0 or 1 to the
 * web view, and then loads the URL. A PaymentMessage is passed to IntentHelper.openUrl. The
 * loading stream shows or hides the centered progress view.
 */
package webpayment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import app.card.IntentHelper
import app.card.ViewUtils
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarVisibility
import app.ui.fragment.BackAction
import app.ui.fragment.BaseFragmentWithViewModel
import app.ui.fragment.FunctionObserver
import app.web.AppWebViewClient
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentWebPaymentBinding

class FragmentFactory :
    BaseFragmentWithViewModel<FragmentWebPaymentBinding, WebPaymentViewModel>() {

    companion object {
        fun newInstance(args: Bundle?): FragmentFactory = FragmentFactory().apply { arguments = args }
    }

    override val isBindingEnabled: Boolean = false

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().post(
            ToolbarConfig(
                titleText = this.getString(R.string.menu_buy),
                backAction = BackAction.BACK,
                isTransparent = true,
                isNotification = false,
            )
        )
        EventBus.getDefault().post(ToolbarVisibility(show = false))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val webView = this.requireBinding().webView
        // Clearing the cache and history means an earlier page can't be served from cache or
        // reached by going back in this view.
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.apply {
            this.setJavaScriptEnabled(true)
            this.domStorageEnabled = true
            this.loadWithOverviewMode = true
            this.defaultTextEncodingName = "utf-8"
        }
        webView.webViewClient = AppWebViewClient(this, 1)
        webView.setOnKeyListener(PaymentKeyListener(this))
        val root = this.requireBinding().root
        // Keep the web view above the system bars, now or once the root gets attached.
        if (root.isAttachedToWindow) {
            // rootWindowInsets can still be null while attached; in that case the margin is left
            // as it is.
            val insets = root.rootView.rootWindowInsets
            if (insets != null) {
                val bottomInset = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insets.getInsets(WindowInsets.Type.systemBars()).bottom
                } else {
                    @Suppress("DEPRECATION") insets.systemWindowInsetBottom
                }
                val webView = this.requireBinding().webView
                val currentLayoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
                currentLayoutParams.bottomMargin = bottomInset
                this.requireBinding().webView.layoutParams = currentLayoutParams
            }
        } else {
            // Insets can't be read before attach, so BottomInsetsListener repeats the same margin
            // logic on the first attach.
            root.addOnAttachStateChangeListener(BottomInsetsListener(view = root, fragment = this))
        }
        this.requireViewModel().screenState.observe(
            this.viewLifecycleOwner,
            FunctionObserver(kind = 0, function = { event: Any? ->
                if (event is PaymentUrl) {
                    // The keyboard is hidden only when an activity exists and something has focus,
                    // because hideSoftInputFromWindow needs the focused view's window token.
                    val activity = this.getActivity()
                    if (activity != null && activity.currentFocus != null) {
                        val inputMethodManager =
                            activity.getSystemService("input_method") as? InputMethodManager
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(
                                activity.currentFocus!!.windowToken,
                                0
                            )
                        }
                    }
                    // The binding is captured here so both bridge callbacks post to this same web
                    // view, and posting moves their work onto the UI thread.
                    val binding = this.requireBinding()
                    // A JavaScript interface becomes visible only to pages loaded after it is
                    // added, so it must be registered before loadUrl.
                    this.requireBinding().webView.addJavascriptInterface(
                        PaymentJsBridge(
                            this.requireContext(),
                            {
                                binding.webView.post(PaymentResultTask(this, 0))
                                Unit
                            },
                            {
                                binding.webView.post(PaymentResultTask(this, 1))
                                Unit
                            },
                        ), "Android"
                    )
                    binding.webView.apply {
                        this.loadUrl(event.url)
                        // Focus lets the web view receive key events, which the key listener set
                        // above relies on.
                        this.requestFocus()
                    }
                } else if (event is PaymentMessage) {
                    // Any failure to open the message as a link is reported back through the view
                    // model's onOpenIntentError.
                    IntentHelper.openUrl(
                        this.requireActivity(),
                        event.message,
                        this.requireViewModel()::onOpenIntentError,
                        4
                    )
                }
            })
        )
        // Only a Boolean true shows the loader; false, null or any other value hides it.
        this.requireViewModel().loading.observe(
            this.viewLifecycleOwner,
            FunctionObserver(kind = 1, function = { isLoading: Any? ->
                ViewUtils.setVisible(
                    view = this.requireBinding().includedCenterLoading.root,
                    isVisible = isLoading == true
                )
            })
        )
    }
}
