/*
 * An immutable, serializable snapshot of the web payment screen. It holds the number of order
 * checks made, the payment status, the payment url, an external-intent flag and the last fetched
 * order. Every change builds a new instance with copy$default, whose bitmask names the fields to
 * keep from the old state. The view model stores the snapshot in its saved state on stop and
 * restores it on create.
 */
package webpayment;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import ru.pelralin.troika.sdk.features.order.domain.models.OrderByIdData;

public final class WebPaymentState implements Serializable {
    /**
     * Stays null until an order has been fetched; equals, hashCode and toString all accept null
     * here.
     */
    public final OrderByIdData currentPaymentOrder;
    public final boolean openExternalIntentForPay;
    /**
     * Counts the delayed checks started for the current status. The view model gives up once it
     * reaches 3.
     */
    public final int numberAttemptsPaidOrder;
    public final PaymentStatus paymentStatus;
    public final String url;

    public WebPaymentState(int i10, PaymentStatus paymentStatus2, String str, boolean z10, OrderByIdData orderByIdData) {
        Intrinsics.checkNotNullParameter(paymentStatus2, "paymentStatus");
        Intrinsics.checkNotNullParameter(str, "url");
        this.numberAttemptsPaidOrder = i10;
        this.paymentStatus = paymentStatus2;
        this.url = str;
        this.openExternalIntentForPay = z10;
        this.currentPaymentOrder = orderByIdData;
    }

    /**
     * Each set bit in the last argument means the field is taken from the old state and the passed
     * value is ignored: 1 attempts, 2 status, 4 url, 8 external flag, 16 order. For example, mask
     * 27 (1+2+8+16) replaces only the url, and mask 30 (2+4+8+16) replaces only the attempt count.
     */
    public static WebPaymentState copy$default(WebPaymentState webPaymentState, int i10, PaymentStatus paymentStatus2, String str, boolean z10, OrderByIdData orderByIdData, int i11) {
        if ((i11 & 1) != 0) {
            i10 = webPaymentState.numberAttemptsPaidOrder;
        }
        if ((i11 & 2) != 0) {
            paymentStatus2 = webPaymentState.paymentStatus;
        }
        if ((i11 & 4) != 0) {
            str = webPaymentState.url;
        }
        if ((i11 & 8) != 0) {
            z10 = webPaymentState.openExternalIntentForPay;
        }
        if ((i11 & 16) != 0) {
            orderByIdData = webPaymentState.currentPaymentOrder;
        }
        // Status and url can still be null here only if null was passed with their bit clear, and
        // these checks then throw.
        Intrinsics.checkNotNullParameter(paymentStatus2, "paymentStatus");
        Intrinsics.checkNotNullParameter(str, "url");
        return new WebPaymentState(i10, paymentStatus2, str, z10, orderByIdData);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebPaymentState)) {
            return false;
        }

        WebPaymentState webPaymentState = (WebPaymentState) obj;
        if (this.numberAttemptsPaidOrder != webPaymentState.numberAttemptsPaidOrder) {
            return false;
        }
        // Enum constants are single instances, so comparing by reference is enough for the status.
        if (this.paymentStatus != webPaymentState.paymentStatus) {
            return false;
        }

        if (!Intrinsics.areEqual(this.url, webPaymentState.url)) {
            return false;
        }
        if (this.openExternalIntentForPay != webPaymentState.openExternalIntentForPay) {
            return false;
        }

        if (!Intrinsics.areEqual(this.currentPaymentOrder, webPaymentState.currentPaymentOrder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the fields. For example, 1 attempt and a status
        // hash h give (h + 31) * 31 before the url is added.
        int hashCode = (this.paymentStatus.hashCode() + (this.numberAttemptsPaidOrder * 31)) * 31;
        int d10 = (hashCode + this.url.hashCode()) * 31;
        boolean z10 = this.openExternalIntentForPay;
        // The flag contributes 1 for true and 0 for false.
        int i10 = z10 ? 1 : 0;
        int i11 = (d10 + i10) * 31;
        OrderByIdData orderByIdData = this.currentPaymentOrder;
        // A null order contributes 0, so a state before any fetch still hashes.
        return i11 + (orderByIdData == null ? 0 : orderByIdData.hashCode());
    }

    public String toString() {
        int i10 = this.numberAttemptsPaidOrder;
        PaymentStatus paymentStatus2 = this.paymentStatus;
        String str = this.url;
        boolean z10 = this.openExternalIntentForPay;
        OrderByIdData orderByIdData = this.currentPaymentOrder;
        StringBuilder sb2 = new StringBuilder("WebPaymentState(numberAttemptsPaidOrder=");
        sb2.append(i10);
        sb2.append(", paymentStatus=");
        sb2.append(paymentStatus2);

        sb2.append(", url=");
        sb2.append(str);

        sb2.append(", openExternalIntentForPay=");
        sb2.append(z10);

        sb2.append(", currentPaymentOrder=");
        sb2.append(orderByIdData);

        sb2.append(")");
        return sb2.toString();
    }
}
