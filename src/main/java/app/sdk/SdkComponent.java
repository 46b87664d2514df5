/*
 * Builds, from an Android Context and the SDK start config, the objects the SDK shares, and hands
 * them out through the SdkComponents methods. The constructor creates the storage and the moshi
 * object. It wraps moshi in a converter factory and joins that factory with an OkHttp client
 * builder, made from the context, a release interceptor, a locale manager and the config, into the
 * Retrofit builder provider. The storage, moshi, context and config getters return those single
 * instances. The resource, locale, date, terminal serial and key store getters build a new object
 * on every call.
 */
package app.sdk;

import android.content.Context;
import android.content.res.Resources;

import com.squareup.moshi.j0_2;

import i3.b0_2;

import retrofit2.c1_2;

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig;
import ru.pelralin.troika.sdk.internal.core.ManageDate;
import ru.pelralin.troika.sdk.internal.core.ManageLocale;
import ru.pelralin.troika.sdk.internal.core.ManageResource;
import ru.pelralin.troika.sdk.internal.core.ManageTerminalSerial;
import ru.pelralin.troika.sdk.internal.core.data.ProvideConverterFactory;
import ru.pelralin.troika.sdk.internal.core.data.ProvideInterceptor;
import ru.pelralin.troika.sdk.internal.core.data.ProvideOkHttpClientBuilder;
import ru.pelralin.troika.sdk.internal.core.data.ProvideRetrofitBuilder;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreImpl;

import storage.SdkStorage;

public final class SdkComponent implements SdkComponents {
    public final Context context;
    public final PelraLinTroikaSdkStartConfig startConfig;

    /**
     * Created once in the constructor from the context; getService and getKeyStore both hand out
     * this same instance.
     */
    public final SdkStorage cache;

    public final j0_2 moshi;

    /**
     * Every provideRetrofitBuilder call goes through this provider, so callers get the converter
     * factory and client builder wired in the constructor.
     */
    public final ProvideRetrofitBuilder.Base retrofitBuilder;

    @Override
    public final SdkStorage getService() {
        return cache;
    }

    @Override
    public final j0_2 getMoshi() {
        j0_2 moshi = this.moshi;
        b0_2.f(moshi, "moshi");
        return moshi;
    }

    @Override
    public final c1_2 provideRetrofitBuilder() {
        return retrofitBuilder.provideRetrofitBuilder();
    }

    @Override
    public final ManageResource getManageResource() {
        Resources resources = context.getResources();
        b0_2.f(resources, "getResources(...)");
        return new ManageResource.Base(resources);
    }

    @Override
    public final ManageLocale getManageLocale() {
        return new ManageLocale.Base(context.getResources());
    }

    /**
     * Builds a fresh ManageLocale from the context's resources on each call, then wraps it in a
     * new ManageDate.
     */
    @Override
    public final ManageDate getManageDate() {
        ManageLocale manageLocale = getManageLocale();
        return new ManageDate.Base(manageLocale);
    }

    @Override
    public final ManageTerminalSerial getManageTerminalSerial() {
        return new ManageTerminalSerial.Base(context, startConfig);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final PelraLinTroikaSdkStartConfig getStartConfig() {
        return startConfig;
    }

    /**
     * Each call creates a new KeyStoreImpl, but all of them share this component's storage, moshi
     * and start config.
     */
    @Override
    public final KeyStoreImpl getKeyStore() {
        j0_2 moshi = this.moshi;
        b0_2.f(moshi, "moshi");
        return new KeyStoreImpl(cache, moshi, startConfig);
    }

    public SdkComponent(Context context, PelraLinTroikaSdkStartConfig startConfig) {
        b0_2.g(context, "context");
        b0_2.g(startConfig, "startConfig");
        this.context = context;
        this.startConfig = startConfig;
        cache = new SdkStorage(context);
        com.google.android.flexbox.i moshiBuilder = new com.google.android.flexbox.i(2);
        moshiBuilder.a(new com.squareup.moshi.a_2(6));
        moshi = new j0_2(moshiBuilder);
        ProvideConverterFactory.Base converterFactory = new ProvideConverterFactory.Base(moshi);
        // Works at this point because context is assigned above and getManageLocale reads that
        // field; the locale manager then goes into the client builder.
        ManageLocale manageLocale = getManageLocale();
        ProvideInterceptor.Release interceptor = new ProvideInterceptor.Release();
        ProvideOkHttpClientBuilder.Base okHttpClientBuilder = new ProvideOkHttpClientBuilder.Base(
                context,
                interceptor,
                manageLocale,
                startConfig
        );
        retrofitBuilder = new ProvideRetrofitBuilder.Base(
                converterFactory,
                okHttpClientBuilder
        );
    }
}
