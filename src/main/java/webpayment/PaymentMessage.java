/*
 * A payment event that carries a message string, which may be null.
 */
package webpayment;

public final class PaymentMessage extends PaymentEvent {
    public final String message;

    public PaymentMessage(String str) {
        this.message = str;
    }
}
