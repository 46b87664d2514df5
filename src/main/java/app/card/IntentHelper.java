package app.card;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import events.StatusEvent;

import i3.b0_2;

import java.net.URISyntaxException;

import k6.g_2;

import logging.AppLogger;

import ru.pelralin.troika.R;

import v7.l_2;

import webpayment.ErrorMessageCallback;

public final class IntentHelper implements g_2 {

    public static final IntentHelper INSTANCE = new IntentHelper();

    /**
     * Bit 4 of mask selects the incorrect-link message, and bit 8 swaps the callback for
     * NoOpStringHandler.
     */
    public static void openUrl(Context context, String url, ErrorMessageCallback errorMessageCallback, int mask) {
        l_2 callback = errorMessageCallback;
        int errorMessageIdRes = (mask & 4) != 0 ? R.string.error_incorrect_pay_link : 0;
        if ((mask & 8) != 0) {
            callback = NoOpStringHandler.INSTANCE;
        }

        b0_2.g(url, "url");
        b0_2.g(callback, "errorMessageCallback");
        Intent intent = null;
        try {
            intent = Intent.parseUri(url, 0);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            String errorMessage = context.getString(errorMessageIdRes);
            b0_2.f(errorMessage, "getString(...)");
            callback.invoke(errorMessage);

            AppLogger.logError("IntentHelper.openUrl", e);
        }
        // An unparsable URL is reported through the callback and logged, and no activity is
        // started.
        if (intent == null) return;

        // When no app can handle the intent, a separate not-found message goes to the callback.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            String errorMessage = context.getString(R.string.error_application_not_found_to_open_link);
            b0_2.f(errorMessage, "getString(...)");
            callback.invoke(errorMessage);

            AppLogger.logError("IntentHelper.openUrl", e);
        }
    }

    @Override
    public void accept(Object t) {
        b0_2.g(t, "it");
        org.greenrobot.eventbus.f.b().e(new StatusEvent(false));
    }
}
