package ru.pelralin.troika.ui.orderProcessed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentOrderProcessedBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedView
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ui.orderprocessed.adapters.InvoiceAdapter
import ui.orderprocessed.adapters.OrderItemsAdapter

/** Screen 8: the processed order. */
class OrderProcessedFragment : BaseFragment<FragmentOrderProcessedBinding>(), OrderProcessedView {

    companion object {
        fun newInstance(args: Bundle?): OrderProcessedFragment =
            OrderProcessedFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: OrderProcessedViewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.invoicesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.orderItemsRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.downloadButton.setOnClickListener { presenter.onDownloadClicked() }
        binding.continueButton.setOnClickListener { presenter.onContinueClicked() }
    }

    override fun isBackNavigationEnabled(): Boolean = false

    override fun setDeliveryData(type: String, address: String) {
        binding.deliveryTypeText.text = type
        binding.deliveryAddressText.text = address
    }

    override fun setOrganizationData(name: String, vatNumber: String) {
        binding.customerNameText.text = name
        binding.customerVatText.text = vatNumber
    }

    override fun setPaymentData(paidVia: String, paidDate: String) {
        binding.paidViaText.text = paidVia
        binding.paidDateText.text = paidDate
    }

    override fun setTotalPrice(total: String) {
        binding.paidTotalText.text = total
    }

    override fun openOrderDownloadUrl(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            presenter.router.showText(url)
        }
    }

    override fun showContinueButton(show: Boolean) {
        binding.continueButton.isVisible = show
    }

    override fun showDeliveryContainer(show: Boolean) {
        binding.deliveryContainer.isVisible = show
    }

    override fun showDownloadButton(show: Boolean) {
        binding.downloadButton.isVisible = show
    }

    override fun showLoading(show: Boolean) {
        binding.includedCenterLoading.root.isVisible = show
    }

    override fun showProgress(show: Boolean) {
        showLoading(show)
    }

    override fun showOrderData(show: Boolean) {
        binding.contentContainer.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun setNoDocumentVisible(visible: Boolean) {
        binding.noDocumentText.isVisible = visible
    }

    override fun attachInvoiceOrderItemsAdapter(adapter: InvoiceAdapter) {
        if (binding.invoicesRecycler.adapter !== adapter) binding.invoicesRecycler.adapter = adapter
    }

    override fun attachCardsOrderItemsAdapter(adapter: OrderItemsAdapter) {
        if (binding.orderItemsRecycler.adapter !== adapter) binding.orderItemsRecycler.adapter = adapter
    }
}
