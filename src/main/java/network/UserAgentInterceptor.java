/*
 * OkHttp interceptor whose header values are all recomputed per request: Build constants, the
 * Context's telephony service, the app locale and a region use case. The User-Agent string is
 * formatted in a fixed layout and then stripped to ASCII before it is set.
 */
package network;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AppCompatDelegate;

import app.card.Language;
import app.card.LanguageResolver;

import java.util.Arrays;
import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ru.pelralin.troika.sdk.features.region.domain.models.RegionData;
import ru.pelralin.troika.sdk.features.region.domain.usecase.PelraLinTroikaSelectedRegion;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentInterceptor implements Interceptor {
    public final NetworkModule owner;
    public final Context context;

    public UserAgentInterceptor(NetworkModule module, Context context) {
        this.owner = module;
        this.context = context;
    }

    /**
     * Adds Authorization, User-Agent and regionId headers to every request before passing it on.
     */
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.header("Authorization", "Basic YXBwOg==");
        this.owner.getClass();
        String securityPatch = Build.VERSION.SECURITY_PATCH;
        // The telephony service can be missing or of another type; instanceof also rejects null,
        // so telephonyManager is null in those cases.
        Object systemService = this.context.getSystemService("phone");
        if (!(systemService instanceof TelephonyManager)) {
            systemService = null;
        }
        TelephonyManager telephonyManager = (TelephonyManager) systemService;
        String networkOperatorName = telephonyManager != null ? telephonyManager.getNetworkOperatorName() : null;
        // An empty string keeps the formatted text from printing "null" when no operator name is
        // available.
        if (networkOperatorName == null) {
            networkOperatorName = "";
        }
        // Locale.US makes the formatting independent of the device locale.
        Locale locale = Locale.US;
        String release = Build.VERSION.RELEASE;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String device = Build.DEVICE;
        String incremental = Build.VERSION.INCREMENTAL;
        // The same fallback as in the other interceptor: the first app locale, or the JVM default
        // when none is set.
        Locale currentLocale = AppCompatDelegate.getApplicationLocales().get(0);
        if (currentLocale == null) {
            currentLocale = Locale.getDefault();
        }
        LanguageResolver companion = Language.Companion;
        Intrinsics.checkNotNull(currentLocale);
        companion.getClass();
        String language = LanguageResolver.fromLocale(currentLocale).getLocale().getLanguage();
        // The eleven arguments fill the eleven %s slots in order: OS release, brand, model,
        // device, incremental build, two fixed app strings, the display build id, security patch,
        // language and operator name.
        String format = String.format(locale, "Android OS: %s; %s %s %s %s; App: %s (%s); Version: %s %s; %s; NetworkOperator: %s", Arrays.copyOf(new Object[]{release, brand, model, device, incremental, "2.2.14", "10020434", Build.DISPLAY, securityPatch, language, networkOperatorName}, 11));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // Header values may only hold ASCII characters
        StringBuilder sb = new StringBuilder();
        int length = format.length();
        for (int i = 0; i < length; i++) {
            char charAt = format.charAt(i);
            // Characters 0 to 127 are kept and all others are dropped, not replaced; a Cyrillic
            // operator name vanishes, leaving "NetworkOperator: " with nothing after it.
            if (charAt >= 0 && charAt < 128) {
                sb.append(charAt);
            }
        }
        String userAgent = sb.toString();
        Intrinsics.checkNotNullExpressionValue(userAgent, "toString(...)");
        builder.header("User-Agent", userAgent);
        PelraLinTroikaSelectedRegion selectedRegion = new PelraLinTroikaSelectedRegion();
        // The selected region is looked up on every request; when it is null, regionId is still
        // sent, but with an empty value.
        RegionData regionData = selectedRegion.execute();
        builder.header("regionId", regionData != null ? String.valueOf(regionData.getId()) : "");
        return chain.proceed(builder.build());
    }
}
