/*
 * Exposes two methods to the web page's JavaScript, and each runs one callback. The success method
 * runs the first callback passed to the constructor and the error method runs the second.
 */
package webpayment;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentJsBridge {
    public final Function0<Unit> onError;
    public final Function0<Unit> onSuccess;

    public PaymentJsBridge(Context context, Function0<Unit> errorInfo, Function0<Unit> errorInfo2) {
        this.onSuccess = errorInfo;
        this.onError = errorInfo2;
    }

    @JavascriptInterface
    public final void pelraLinPaymentError(@Nullable String str) {
        // The page's error text is ignored; only the callback runs.
        this.onError.invoke();
    }

    @JavascriptInterface
    public final void pelraLinPaymentSuccess() {
        // JavaScript interface calls arrive on a WebView background thread, so the callbacks run
        // there and not on the main thread.
        this.onSuccess.invoke();
    }
}
