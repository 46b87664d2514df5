package ru.pelralin.troika.sdk.order

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.sdk.StandInSdkTest
import ru.pelralin.troika.sdk.features.card.domain.models.GetCardTariffsParams
import ru.pelralin.troika.sdk.features.card.domain.usecase.PelraLinTroikaGetCardTariffs
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderStatus
import ru.pelralin.troika.sdk.features.order.core.enumeration.OrderType
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams
import ru.pelralin.troika.sdk.features.order.domain.models.GetOrderByIdParams
import ru.pelralin.troika.sdk.features.order.domain.models.OrderPaymentInfoParams
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaCreateOrder
import ru.pelralin.troika.sdk.features.order.domain.useCases.PelraLinTroikaGetOrderByID
import ru.pelralin.troika.sdk.internal.features.order.domain.models.CreateOrderParamsThrowable

/** A top-up order of the user's own card, created and read back against the server stand-in. */
class OrderFeatureTest : StandInSdkTest() {

    /** A top-up of 500 on the card 0012345678 with the Moscow wallet tariff (100 to 3000), as the tariff screen builds it. */
    private fun topUp(email: String): CreateOrderParams {
        val wallet = await { PelraLinTroikaGetCardTariffs(scope).execute(GetCardTariffsParams(regionId = 1), it) }
            .value().tariffs.first { it.isWalletTariff }
        val item = OrderPaymentInfoParams.Builder().type(OrderType.OWN_CARD).cardNumber("0012345678").tariff(wallet).amount(500).build()
        return CreateOrderParams.Builder().email(email).paymentInfo(listOf(item)).build()
    }

    @Test
    fun topUpIsPricedByTheServerAndReadBackPending() {
        signIn()
        val created = await { PelraLinTroikaCreateOrder(scope).execute(topUp("buyer@example.com"), it) }.value()
        assertEquals(500, created.totalAmount)
        assertEquals(backend.url() + "pay/${created.orderId}", created.invoiceInfoList.single().paymentUrl)

        val order = await { PelraLinTroikaGetOrderByID(scope).execute(GetOrderByIdParams(created.orderId), it) }.value()
        assertEquals(OrderStatus.PENDING, order.status)
        val item = order.orderDataList.single()
        assertEquals(listOf("0012345678", "101", "500.0"), listOf(item.cardNumber, "${item.tariffId}", "${item.amount}"))
        assertEquals(PHONE, backend.order(created.orderId)["phone"])
    }

    @Test
    fun malformedEmailIsRefusedBeforeAnyCall() {
        signIn()
        val params = topUp("buyer@")
        val calls = backend.calls()
        val error = await { PelraLinTroikaCreateOrder(scope).execute(params, it) }.error()
        assertTrue(error.throwable is CreateOrderParamsThrowable.ErrorNeedEmail)
        assertEquals(calls, backend.calls())
    }
}
