package webpayment;

/**
 * What the web payment view model asks its screen to do: load the payment page (PaymentUrl) or
 * open a link outside the app (PaymentMessage).
 */
public abstract class PaymentEvent {
}
