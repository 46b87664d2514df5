package network;

import app.core.SdkHost;

import app.network.RetrofitResponseConverterFactory;

import com.squareup.moshi.Moshi;

import factories.InstanceFactory;
import factories.InstanceProvider;

import okhttp3.OkHttpClient;

import provision.ValueProvider;

import retrofit2.c1_2;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import runtime.Intrinsics;

public final class RetrofitFactory implements InstanceFactory {
    public final int type;
    public final SdkHost host;
    public final ValueProvider clientProvider;
    public final ValueProvider callAdapterProvider;
    public final ValueProvider moshiProvider;

    public RetrofitFactory(SdkHost sdkHost, InstanceProvider clientProvider, InstanceProvider callAdapterProvider, InstanceProvider moshiProvider, int type) {
        this.type = type;
        this.host = sdkHost;
        this.clientProvider = clientProvider;
        this.callAdapterProvider = callAdapterProvider;
        this.moshiProvider = moshiProvider;
    }

    /**
     * Each call reads fresh values from all three providers; a null from any of them throws at the
     * checks, before any c1_2 is created.
     */
    public final c1_2 createBuilder() {
        switch (this.type) {
            case 0:
                OkHttpClient okHttpClient = (OkHttpClient) this.clientProvider.get();
                RxJava3CallAdapterFactory callAdapterFactory = (RxJava3CallAdapterFactory) this.callAdapterProvider.get();
                Moshi moshi = (Moshi) this.moshiProvider.get();
                this.host.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(callAdapterFactory, "rxJava3CallAdapterFactoryAdapter");
                Intrinsics.checkNotNullParameter(moshi, "moshi");
                c1_2 builder = new c1_2();
                builder.b = okHttpClient;
                // Registered ahead of MoshiConverterFactory; Retrofit tries converter factories in
                // the order they were added, so this order decides which one handles a body.
                builder.a(new RetrofitResponseConverterFactory());
                builder.e.add(callAdapterFactory);
                builder.a(new MoshiConverterFactory(moshi));
                return builder;
            // Any type other than 0 gives the same setup without the response converter, so only
            // Moshi converts bodies.
            default:
                OkHttpClient okHttpClient2 = (OkHttpClient) this.clientProvider.get();
                RxJava3CallAdapterFactory callAdapterFactory2 = (RxJava3CallAdapterFactory) this.callAdapterProvider.get();
                Moshi moshi2 = (Moshi) this.moshiProvider.get();
                this.host.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient2, "okHttpClient");
                Intrinsics.checkNotNullParameter(callAdapterFactory2, "rxJava3CallAdapterFactoryAdapter");
                Intrinsics.checkNotNullParameter(moshi2, "moshi");
                c1_2 builder2 = new c1_2();
                builder2.b = okHttpClient2;
                builder2.e.add(callAdapterFactory2);
                builder2.a(new MoshiConverterFactory(moshi2));
                return builder2;
        }
    }

    @Override
    public final Object get() {
        c1_2 builder;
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
