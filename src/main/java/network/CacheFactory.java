package network;

import android.content.Context;

import app.card.NetworkInterceptor;

import factories.InstanceFactory;
import factories.InstanceProvider;

import java.io.File;

import okhttp3.Cache;

import provision.ValueProvider;

import runtime.Intrinsics;

public final class CacheFactory implements InstanceFactory {
    public final int type;
    public final NetworkModule module;
    public final ValueProvider provider;

    public CacheFactory(NetworkModule module, InstanceProvider provider, int type) {
        this.type = type;
        this.module = module;
        this.provider = provider;
    }

    /**
     * Type 0 builds a Cache on the provided file; any other type builds a NetworkInterceptor from
     * the provided Context. The provider must supply the matching type, or the cast throws.
     */
    @Override
    public final Object get() {
        Context context;
        File file;
        switch (this.type) {
            case 0:
                file = (File) this.provider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(file, "cacheFile");
                return new Cache(file);
            default:
                context = (Context) this.provider.get();
                this.module.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new NetworkInterceptor(context);
        }
    }
}
