package network;

import androidx.appcompat.app.AppCompatDelegate;

import app.card.Language;
import app.card.LanguageResolver;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import ru.pelralin.troika.sdk.features.system.domain.usecase.PelraLinTroikaGetSupportToken;

import runtime.Intrinsics;

public final class HeadersInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        Request.Builder builder = realInterceptorChain.f.a();
        builder.b("Content-Type", "application/json");
        // Same locale choice as UserAgentInterceptor: first app locale, else the system default.
        Locale locale = AppCompatDelegate.getApplicationLocales().get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        LanguageResolver companion = Language.Companion;
        Intrinsics.checkNotNull(locale);
        companion.getClass();
        String language = LanguageResolver.fromLocale(locale).toLocale().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getLanguage(...)");
        builder.b("Content-Language", language);
        // The token is fetched anew for each request; if execute returns null, the header reads
        // "Bearer null".
        builder.b("Authorization", "Bearer " + new PelraLinTroikaGetSupportToken().execute());
        return realInterceptorChain.b(builder.a());
    }
}
