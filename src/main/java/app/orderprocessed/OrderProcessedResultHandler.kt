/*
 * Turns the result of loading an order by id into the processed-order screen. On failure the error
 * goes to a FragmentCallbacks built on the presenter. On success the handler fills the presenter's
 * invoice and order-item adapters, sends organization, delivery, payment and total values to
 * presenter.viewState, and then shows the order. It stores the document URL on the presenter
 * first, and the download controls are set from it at the end.
 */
package app.orderprocessed

import android.content.Context
import app.card.DateTimeHelper
import app.card.FormatUtils
import app.handlers.FragmentCallbacks
import order.summary.CardsOrderDelivery
import order.summary.CardsOrderTotal
import ru.pelralin.troika.R
import ru.pelralin.troika.sdk.common.PelraLinResult
import ru.pelralin.troika.sdk.features.delivery.data.model.enumeration.DeliveryType
import ru.pelralin.troika.sdk.features.delivery.domain.models.DeliveryInfoData
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdError
import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ui.orderprocessed.adapters.InvoiceAdapter
import ui.orderprocessed.adapters.OrderItemsAdapter
import ui.orderprocessed.args.OrderProcessedFragmentArgs

/**
 * Serves as a plain (PelraLinResult) -> Unit callback, so it can be passed wherever such a lambda
 * is expected; its only state is the presenter.
 */
class OrderProcessedResultHandler(private val presenter: OrderProcessedViewPresenter) :
    (PelraLinResult<OrderByIdData, *>) -> Unit {
    override fun invoke(result: PelraLinResult<OrderByIdData, *>) {
        val context: Context = presenter.context

        // Loading is hidden before the outcome is checked, so it goes away for failure, success
        // and any other result type alike.
        presenter.viewState.showLoading(false)
        // The failure branch assumes the error is a GetOrderByIdError; any other error type throws
        // ClassCastException at the cast.
        if (result is PelraLinResult.Failure) {
            (result.error as GetOrderByIdError).handleThrowable(FragmentCallbacks(presenter, 4))
        } else if (result is PelraLinResult.Success) {
            //данные, успешно загружены
            val data: OrderByIdData = result.value

            //сохраняем ссылку на документ
            presenter.downloadUrl = data.downloadUrl

            //настраиваем UI
            presenter.viewState.attachInvoiceOrderItemsAdapter(presenter.invoicesAdapter)
            presenter.viewState.attachCardsOrderItemsAdapter(presenter.orderItemsAdapter)

            //заполняем данные списка счетов
            val invoiceAdapter: InvoiceAdapter = presenter.invoicesAdapter
            invoiceAdapter.submitList(data.invoiceInfoList)

            // The order adapter gets one mixed list in a fixed order: the order rows first, then a
            // delivery-cost card, then a total card.
            val cardList = ArrayList<Any>()
            //заполняем данные списка заказа
            val orderItemsAdapter: OrderItemsAdapter = presenter.orderItemsAdapter
            cardList.addAll(data.orderDataList)
            // An amount that doesn't parse as a float, such as an empty string, is shown as 0;
            // "12.50" becomes 12.5f before formatting.
            val price_delivery = context.getString(
                R.string.price_mask,
                FormatUtils.formatPrice(
                    data.deliveryAmount.toFloatOrNull() ?: 0f
                )
            )
            cardList.add(CardsOrderDelivery(price_delivery))
            val price_total = context.getString(
                R.string.price_mask,
                FormatUtils.formatPrice(
                    data.totalAmount.toFloatOrNull() ?: 0f
                )
            )
            cardList.add(
                CardsOrderTotal(
                    price_total
                )
            )
            orderItemsAdapter.submitList(cardList)

            //заполняем данные покупателя
            val customerName: String? = data.name
            val customerVatNumber: String? = data.vatNumber
            presenter.viewState.setOrganizationData(
                customerName ?: "",
                context.getString(R.string.number_mask, customerVatNumber ?: "")
            )

            //заполняем данные доставки
            var deliveryAddress: String = ""
            var deliveryType: String = ""
            val deliveryData: DeliveryInfoData = data.deliveryData
            deliveryAddress = when (deliveryData.type) {
                DeliveryType.PICKUP -> {
                    val inputOrderAsArgs: OrderProcessedFragmentArgs =
                        presenter.args.value
                    // For pickup the address comes from the input order in the fragment arguments,
                    // not from deliveryData, as "name, description" of its pickup variant; it
                    // stays empty when there is no delivery info or no pickup variant.
                    val deliveryInfo = inputOrderAsArgs.inputOrder.build().deliveryInfo
                    if (deliveryInfo != null) {
                        val deliveryPickupVariant = deliveryInfo.deliveryPickupVariant
                        if (deliveryPickupVariant != null)
                            StringBuilder().append(deliveryPickupVariant.name).append(
                                ", "
                            ).append(deliveryPickupVariant.description).toString()
                        else ""
                    } else ""
                }

                // The courier address joins zip, street and house with commas, e.g. 101000, Main
                // St and 7 give "101000, Main St, 7".
                DeliveryType.COURIER -> {
                    "${deliveryData.postAddressZip}, " +
                            "${deliveryData.postAddressStreet}, " +
                            deliveryData.postAddressHouse
                }

                else -> {
                    ""
                }
            }
            deliveryType = when (deliveryData.type) {
                DeliveryType.PICKUP -> {
                    context.getString(R.string.pickup)
                }

                DeliveryType.COURIER -> {
                    context.getString(R.string.title_delivery)
                }

                else -> {
                    ""
                }
            }
            presenter.viewState.setDeliveryData(deliveryType, deliveryAddress)
            // The container is hidden only for NONE; any other type not matched above still shows
            // it, with an empty type and address.
            presenter.viewState.showDeliveryContainer(deliveryData.type != DeliveryType.NONE)

            //заполняем информацию об оплате
            val paidDate: String = data.paidAt
            // An empty paidAt shows the "absent" text. Otherwise the shown time and date come from
            // paidAt.
            val paidText: String = if (paidDate.isEmpty()) {
                context.getString(R.string.absent)
            } else {
                                // Both parts are parsed from paidAt with the pattern yyyy-MM-dd
                                // HH:mm:ss, one rendered as day, month name and year, the other as
                                // hours and minutes.
                                val orderDate = DateTimeHelper.convertTime(
                    paidDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMMM yyyy"
                )

                val orderTime = DateTimeHelper.convertTime(
                    paidDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "HH:mm"
                )

                context.getString(R.string.text_bullet_mask, orderTime, orderDate)
            }

            val price_paid: String = data.paidVia
            presenter.viewState.setPaymentData(price_paid, paidText)
            // The paid total is the same totalAmount formatted the same way as the total card,
            // again falling back to 0.
            val paidTotalPrice: String = context.getString(
                R.string.price_mask,
                FormatUtils.formatPrice(data.totalAmount.toFloatOrNull() ?: 0f)
            )
            presenter.viewState.setTotalPrice(paidTotalPrice)

            //показываем информацию/настраиваем View и его элементы
            presenter.viewState.showDownloadButton(!presenter.downloadUrl.isNullOrBlank())
            // Both flags read the downloadUrl stored from this result earlier: the button shows
            // only for a non-blank URL, and the no-document note shows only for a null or empty
            // one.
            presenter.viewState.setNoDocumentVisible(presenter.downloadUrl.isNullOrEmpty())
            presenter.viewState.showOrderData(true)
        }
    }
}
