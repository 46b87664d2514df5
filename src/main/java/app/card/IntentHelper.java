/*
 * Opens a link as an Android intent. Parse failures and a missing handling app are reported
 * through a string callback and logged. The class also acts as an RxJava consumer that posts a
 * status event for each item it receives.
 */
package app.card;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import events.StatusEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.net.URISyntaxException;

import io.reactivex.rxjava3.functions.Consumer;

import logging.AppLogger;

import ru.pelralin.troika.R;


import org.greenrobot.eventbus.EventBus;

public final class IntentHelper implements Consumer<Object> {

    public static final IntentHelper INSTANCE = new IntentHelper();

    public static void openUrl(Context context, String url, Function1<String, Unit> errorMessageCallback, int mask) {
        Function1<String, Unit> callback = errorMessageCallback;
        // Bit value 4 selects the incorrect-pay-link text for parse errors; without it the
        // exception's own message is used. Bit value 8 swaps the callback for a no-op handler, so
        // mask 12 does both.
        int errorMessageIdRes = (mask & 4) != 0 ? R.string.error_incorrect_pay_link : 0;
        if ((mask & 8) != 0) {
            callback = NoOpStringHandler.INSTANCE;
        }

        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(callback, "errorMessageCallback");
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, 0);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            String errorMessage = errorMessageIdRes != 0 ? context.getString(errorMessageIdRes) : e.getMessage();
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            callback.invoke(errorMessage);

            AppLogger.logError("IntentHelper.openUrl", e);
        }
        // A parse failure leaves intent null, so the method returns after the callback and nothing
        // is launched.
        if (intent == null) return;

        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // No activity can handle the intent, so the callback gets the app-not-found text.
            String errorMessage = context.getString(R.string.error_application_not_found_to_open_link);
            Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
            callback.invoke(errorMessage);

            AppLogger.logError("IntentHelper.openUrl", e);
        }
    }

    @Override
    public void accept(Object t) {
        Intrinsics.checkNotNullParameter(t, "it");
        EventBus.getDefault().post(new StatusEvent(false));
    }
}
