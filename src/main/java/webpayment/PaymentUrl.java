/*
 * A payment event carrying the non-null url the screen should load.
 */
package webpayment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentUrl extends PaymentEvent {
    public final String url;

    public PaymentUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        this.url = str;
    }
}
