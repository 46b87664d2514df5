/*
 * A serializable pair of order data and an order-parameters builder, passed to the web payment
 * screen as its "data" argument.
 */
package webpayment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderData;
import ru.pelralin.troika.sdk.features.order.domain.models.CreateOrderParams;

public final class CreateOrderArgs implements Serializable {
    public final CreateOrderData orderData;
    public final CreateOrderParams.Builder orderParams;

    public CreateOrderArgs(CreateOrderData createOrderData, CreateOrderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "orderParams");
        // Order data is not null-checked, but the view model reads its order id and invoice list,
        // so a value is needed.
        this.orderData = createOrderData;
        this.orderParams = builder;
    }
}
