/*
 * Provider that returns a new, unbuilt Retrofit.Builder each time, wired with an OkHttp client, an
 * RxJava3 call adapter factory and a Moshi instance from three injected providers. The type field
 * picks one of two setups: 0 adds a RetrofitResponseConverterFactory ahead of the Moshi converter,
 * and any other value adds only Moshi. No base URL is set here, so callers must add one before
 * building.
 */
package network;

import app.network.RetrofitResponseConverterFactory;

import com.squareup.moshi.Moshi;


import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitFactory implements Provider<Object> {
    public final int type;
    public final NetworkModule host;
    public final Provider<?> clientProvider;
    public final Provider<?> callAdapterProvider;
    public final Provider<?> moshiProvider;

    /**
     * The module is stored but only null-checked through getClass when a builder is made.
     */
    public RetrofitFactory(NetworkModule sdkHost, Provider<?> clientProvider, Provider<?> callAdapterProvider, Provider<?> moshiProvider, int type) {
        this.type = type;
        this.host = sdkHost;
        this.clientProvider = clientProvider;
        this.callAdapterProvider = callAdapterProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Each call reads fresh values from all three providers; a null from any of them throws at the
     * checks, before any builder is created.
     */
    public final Retrofit.Builder createBuilder() {
        // Both branches differ only in the extra converter factory added for type 0.
        switch (this.type) {
            case 0:
                OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
                RxJava3CallAdapterFactory callAdapterFactory = (RxJava3CallAdapterFactory) this.callAdapterProvider.get();
                Moshi moshi = (Moshi) this.moshiProvider.get();
                // getClass makes a null host throw here, before the providers' values are checked.
                this.host.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(callAdapterFactory, "rxJava3CallAdapterFactoryAdapter");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.client(okHttpClient);
                // Retrofit tries converter factories in the order they were added, so this one
                // gets the first chance at each type before Moshi.
                builder.addConverterFactory(new RetrofitResponseConverterFactory());
                builder.addCallAdapterFactory(callAdapterFactory);
                // Added last, after the response converter factory in this branch.
                builder.addConverterFactory(MoshiConverterFactory.create(moshi));
                return builder;
            default:
                OkHttpClient okHttpClient2 = (OkHttpClient) this.clientProvider.get();
                RxJava3CallAdapterFactory callAdapterFactory2 = (RxJava3CallAdapterFactory) this.callAdapterProvider.get();
                Moshi moshi2 = (Moshi) this.moshiProvider.get();
                this.host.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Intrinsics.checkNotNullParameter(callAdapterFactory2, "rxJava3CallAdapterFactoryAdapter");
                Intrinsics.checkNotNullParameter(moshi2, "moshi");
                Retrofit.Builder builder2 = new Retrofit.Builder();
                builder2.client(okHttpClient2);
                // With no custom converter, Moshi handles every request and response body.
                builder2.addCallAdapterFactory(callAdapterFactory2);
                builder2.addConverterFactory(MoshiConverterFactory.create(moshi2));
                return builder2;
        }
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder;
        // Both cases do the same thing, since createBuilder itself switches on type.
        switch (this.type) {
            case 0:
                builder = createBuilder();
                return builder;
            default:
                builder = createBuilder();
                return builder;
        }
    }
}
