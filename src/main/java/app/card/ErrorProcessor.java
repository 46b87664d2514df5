/*
 * Turns a failure from a network or parsing call into user feedback. Most errors are reported to
 * Tracer, and parse and connection failures are logged. The result is either a message with a
 * retry action on an optional ErrorView or a LoginRequiredEvent for authentication codes. Both
 * server error types go through the same ResponseCode mapping. The context comes from the
 * application instance at construction, and buildDeviceId builds a prefixed, length-capped string
 * from the Android ID.
 */
package app.card;

import android.content.Context;
import android.provider.Settings;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonEncodingException;

import events.LoginRequiredEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.EOFException;
import java.io.IOException;

import logging.AppLogger;

import app.network.ApiException2;

import ru.ok.tracer.Tracer;

import ru.pelralin.troika.R;
import ru.pelralin.troika.TroikaApp;
import ru.pelralin.troika.sdk.core.rest.responses.PelraLinTroikaServerError;
import ru.pelralin.troika.sdk.core.rest.responses.ResponseCode;

import views.ErrorView;

public final class ErrorProcessor {
    /**
     * The supplier produces the tag text on the first getValue, and every later log line reuses
     * it.
     */
    public final Lazy<String> logTag = LazyKt.lazy(LogTagSupplier.Companion.getNETWORK_UTILS());
    public Context context;

    public ErrorProcessor() {
        TroikaApp app = TroikaApp.instance;
        // With no application instance, context stays unset and the getContext calls below throw,
        // so construction needs the app to exist first.
        if (app != null) {
            this.context = app;
        }

        String str = getContext().getString(R.string.repeat);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        String str2 = getContext().getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(str2, "getString(...)");
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Throws UninitializedPropertyAccessException when context was never set; the throw null
        // after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    // Prefix by flavor plus the Android ID, cut to at most 19 characters.
    public final String buildDeviceId() {
        StringBuilder sb = new StringBuilder();

        // Both sides are fixed literals that differ, so enabled is false and the prefix is "bus_".
        boolean enabled = "gmsTroika".equalsIgnoreCase("individual");
        String str = enabled ? "sup_" : "bus_";

        sb.append(str);

        // If the lookup yields null, StringBuilder appends the text "null".
        String android_id = Settings.System.getString(getContext().getContentResolver(), "android_id");
        sb.append(android_id);

        // Example: "bus_" plus a 16-character Android ID is 20 characters, so the cut keeps 19 and
        // drops the ID's last character.
        boolean overLimit = sb.length() > 19;
        if (overLimit) {
            String str2 = sb.substring(0, 19);
            Intrinsics.checkNotNullExpressionValue(str2, "substring(...)");
            return str2;
        }

        String str3 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(str3, "toString(...)");
        return str3;
    }

    public final void processError(Throwable error, ErrorView errorView, kotlin.jvm.functions.Function0<kotlin.Unit> retryAction) {
        boolean isIOException = error instanceof IOException;
        // IOExceptions, EOFException among them, and null are not reported; every other throwable
        // goes to Tracer before it is classified.
        if (!isIOException && error != null) {
            Tracer.report(error);
        }

        // This check must come before the IOException branch, because EOFException is an
        // IOException and would otherwise show as a lost connection.
        if ((error instanceof JsonEncodingException) || (error instanceof JsonDataException) || (error instanceof EOFException)) {
            AppLogger.logError(this.logTag.getValue() + ".processError json read error", error);
            // With no view the error is only logged; the same holds in each branch below.
            if (errorView == null) return;

            String errString = getContext().getString(R.string.error_json_parsing);
            String btnText = getContext().getString(R.string.repeat);
            errorView.showError(errString, retryAction);
            return;
        }

        if (isIOException) {
            AppLogger.logError(this.logTag.getValue() + ".processError no connection", error);
            if (errorView == null) return;
            String errString = getContext().getString(R.string.no_connection);
            errorView.showNoConnection(errString, retryAction);
            return;
        }

        // Null errors and throwables of other types skip both mappings and get the generic
        // unknown-error text with no retry action.
        if (!(error instanceof PelraLinTroikaServerError)) {
            if (error instanceof ApiException2) {
                ResponseCode.Companion companion = ResponseCode.Companion;
                // The numeric code is mapped onto ResponseCode so it gets the same handling as
                // server errors below.
                ResponseCode code = companion.fromId(((ApiException2) error).code);

                switch (code) {
                    case INCORRECT_PUBLIC_KEY:
                    case INCORRECT_PUBLIC_KEY_TYPE:
                    case EXPECTED_SIGNATURE:
                    case EXPECT_CORRECT_AUTH_DATA:
                    case INCORRECT_USER_CONF:
                    case INCORRECT_USER_PUBLIC_KEY:
                    case SIGNATURE_FORMAT_INCORRECT:
                    case SIGNATURE_INCORRECT:
                        // Authentication and signature codes ask for a fresh login instead of
                        // showing a message, and the view is left untouched.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRequiredEvent(null));
                        break;
                    default:
                        if (errorView != null) {
                            ApiException2 apiException = (ApiException2) error;
                            errorView.showError(apiException.message, retryAction);
                        }
                        break;
                    case SUCCESS:
                        // A SUCCESS code reaching here is unexpected, so a synthetic exception is
                        // reported and nothing is shown.
                        Tracer.report(new Exception("Process error request with SUCCESS result code"));
                        break;
                }
            } else if (errorView != null) {
                String castedString = getContext().getString(R.string.server_error_unknown);
                errorView.showError(castedString, null);
            }
        } else {
            ResponseCode.Companion companion2 = ResponseCode.Companion;
            // The code is read from the server error's nested code object; the cases mirror the
            // ApiException2 switch above.
            ResponseCode responseCode = companion2.fromId(((PelraLinTroikaServerError) error).getCode().getCode());

            switch (responseCode) {
                case SUCCESS:
                    Tracer.report(new Exception("Process error request with SUCCESS result code"));
                    break;
                default:
                    if (errorView != null) {
                        PelraLinTroikaServerError serverError = (PelraLinTroikaServerError) error;
                        errorView.showError(serverError.getMessage(), retryAction);
                    }
                    break;
                case INCORRECT_PUBLIC_KEY:
                case INCORRECT_PUBLIC_KEY_TYPE:
                case EXPECTED_SIGNATURE:
                case EXPECT_CORRECT_AUTH_DATA:
                case INCORRECT_USER_CONF:
                case INCORRECT_USER_PUBLIC_KEY:
                case SIGNATURE_FORMAT_INCORRECT:
                case SIGNATURE_INCORRECT:
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginRequiredEvent(null));
                    break;
            }
        }
    }
}
