package webpayment;

import kotlinsupport.KotlinRuntime;

/**
 * Event asking the screen to load url, which is never null.
 */
public final class PaymentUrl extends PaymentEvent {
    public final String url;

    public PaymentUrl(String str) {
        KotlinRuntime.checkParameterNotNull(str, "url");
        this.url = str;
    }
}
