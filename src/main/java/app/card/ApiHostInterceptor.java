package app.card;

import androidx.annotation.NonNull;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;

import app.storage.PreferencesManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces "basehost" in each request URL with the staging or production API host. When the server
 * address setting (system property "troika.server.url") is set, the base URL already names that
 * server (see NetworkModule) and requests pass unchanged.
 */
public final class ApiHostInterceptor implements Interceptor {

    public final PreferencesManager config;

    public ApiHostInterceptor(final PreferencesManager config) {
        this.config = config;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        if (System.getProperty("troika.server.url") != null) return chain.proceed(chain.request());
        // Runs before the Hawk read; the flag is read on every request, so a toggle applies to the
        // next call.
        config.ensureInitialized();
        final Boolean isExperimentalFeatures = Hawk.get("is_experimental_features", false);
        final String host = Boolean.TRUE.equals(isExperimentalFeatures)
                ? "stage.service.example/Legacy/AppApi_v2"
                : "service.example/Legacy/AppApi_v2";

        final Request originalRequest = chain.request();
        final HttpUrl url = originalRequest.url();
        final String urlString = url.toString();
        // replace substitutes every occurrence anywhere in the URL; URLs without the placeholder
        // pass through unchanged.
        final String newUrlString = urlString.replace(
                "basehost",
                host
        );

        // Keep the original URL when the substituted one can't be parsed
        HttpUrl newUrl = null;
        try {
            newUrl = HttpUrl.get(newUrlString);
        } catch (IllegalArgumentException e) {}

        final Request newRequest = originalRequest.newBuilder()
                .url(newUrl != null ? newUrl : url)
                .build();

        return chain.proceed(newRequest);
    }
}
