package webpayment;

import android.content.Context;
import android.webkit.JavascriptInterface;

import annotations.meta.NullableAnnotation;

import functions.ErrorInfo;

public final class PaymentJsBridge {
    public final ErrorInfo onError;
    public final ErrorInfo onSuccess;

    /**
     * The first callback becomes onSuccess and the second becomes onError.
     */
    public PaymentJsBridge(Context context, PaymentResultCallback errorInfo, PaymentResultCallback errorInfo2) {
        this.onSuccess = errorInfo;
        this.onError = errorInfo2;
    }

    /**
     * Called from the page's JavaScript. The error text is ignored and only onError runs.
     */
    @JavascriptInterface
    public final void pelraLinPaymentError(@NullableAnnotation String str) {
        this.onError.invoke();
    }

    @JavascriptInterface
    public final void pelraLinPaymentSuccess() {
        this.onSuccess.invoke();
    }
}
