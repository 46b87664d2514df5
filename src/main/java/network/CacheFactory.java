/*
 * Provider whose type field picks which module call it makes: 0 reads a File from the wrapped
 * provider and asks the module for a cache, and any other value reads a Context and asks for the
 * network interceptor.
 */
package network;

import android.content.Context;


import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class CacheFactory implements Provider<Object> {
    public final int type;
    public final NetworkModule module;
    public final Provider<?> provider;

    public CacheFactory(NetworkModule module, Provider<?> provider, int type) {
        this.type = type;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Context context;
        File file;
        switch (this.type) {
            case 0:
                // The wrapped provider is queried on every get, so nothing is cached here.
                file = (File) this.provider.get();
                // A null file throws Kotlin's null-check exception naming cacheFile before the
                // module is called.
                Intrinsics.checkNotNullParameter(file, "cacheFile");
                return this.module.provideCache(file);
            default:
                context = (Context) this.provider.get();
                Intrinsics.checkNotNullParameter(context, "context");
                return this.module.provideNetworkInterceptor(context);
        }
    }
}
