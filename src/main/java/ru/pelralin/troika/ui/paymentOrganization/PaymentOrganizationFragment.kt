/*
 * Displays a payment page in a WebView under a Moxy presenter. When the view is created, it posts
 * a toolbar event with the pay-order title. loadPaymentUrl shows the loading indicator and gives
 * the URL to a web client. The hardware back key is routed through the presenter's router.
 */
package ru.pelralin.troika.ui.paymentOrganization

import android.os.Bundle
import android.view.View
import m3.show
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentPaymentOrganizationBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.paymentOrganization.mvp.PaymentOrganizationView
import ru.pelralin.troika.ui.paymentOrganization.mvp.PaymentOrganizationViewPresenter
import vc.ToolbarEvent
import vf.PaymentWebViewClient
import xc.BackPressedListener
import xc.LeftButton
import xc.NavigationCommand

class PaymentOrganizationFragment : BaseFragment<FragmentPaymentOrganizationBinding>(),
    PaymentOrganizationView, BackPressedListener {

    companion object {

    }

    /**
     * Moxy creates and binds this presenter, so it must not be read before the fragment is
     * attached.
     */
    @InjectPresenter
    lateinit var presenter: PaymentOrganizationViewPresenter

    override fun onBackPressed() {
        presenter.router.execute(NavigationCommand(5))
    }

    override fun isBackNavigationEnabled() = false

    override fun showProgress(show: Boolean) {
        binding.centerLoadingIndicator.root.show(show)
    }

    override fun loadPaymentUrl(paymentUrl: String) {
        // Routed through viewState so Moxy can replay the progress state if the view is recreated.
        presenter.viewState.showProgress(true)
        val webView = binding.webView
        // The client opens the payment URL once the blank page has loaded
        webView.webViewClient = PaymentWebViewClient(this, paymentUrl)
        // The client is set before this load so that it receives the blank page's callbacks.
        webView.loadUrl("about:blank")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted on every view creation, so the title returns after the view is rebuilt.
        EventBus.getDefault().post(
            ToolbarEvent(
                getString(R.string.title_pay_order),
                LeftButton.BACK,
                true,
                false
            )
        )
    }
}
