/*
 * OkHttp interceptor that copies each request, sets a JSON content type, a Content-Language
 * derived from the app locale and a bearer token fetched on every call, then forwards the copy
 * down the chain.
 */
package network;

import androidx.appcompat.app.AppCompatDelegate;

import app.card.Language;
import app.card.LanguageResolver;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaGetSupportToken;

import kotlin.jvm.internal.Intrinsics;

public final class HeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Content-Type", "application/json");
        // get(0) yields null when no application locales are set, so the JVM default locale is
        // used instead.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LanguageResolver companion = Language.Companion;
        Intrinsics.checkNotNull(locale);
        companion.getClass();
        // The header carries the language of the locale the resolver returns, not necessarily the
        // raw input locale.
        String language = LanguageResolver.fromLocale(locale).getLocale().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        builder.header("Content-Language", language);
        // The token is fetched synchronously on each request, and header() replaces any
        // Authorization value the request already had.
        builder.header("Authorization", "Bearer " + new PelraLinTroikaGetSupportToken().execute());
        return chain.proceed(builder.build());
    }
}
