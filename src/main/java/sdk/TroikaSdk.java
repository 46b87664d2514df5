/*
 * Holds the SDK's shared core module, request factory and key store helper in static fields that
 * start as Empty implementations until init replaces them. init sets up Hawk storage, builds the
 * Base core module from the Application and start config, and derives the request factory and key
 * store from that module. It then hands the module to the seven feature singletons and subscribes
 * to runtime config changes, so toggling experimental features wires them again. Callers reach
 * everything through INSTANCE, and the getters return whatever the fields hold at call time.
 */
package sdk;

import android.app.Application;

import ru.pelralin.troika.sdk.configuration.PelraLinSdkConfigurationChangedCallback;
import ru.pelralin.troika.sdk.internal.sl.PelraLinTroikaSDKCoreModule;

import com.orhanobut.hawk.Hawk;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkRuntimeConfig;
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreEmptyImpl;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryEmptyImpl;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl;
import ru.pelralin.troika.sdk.internal.features.auth.sl.PelraLinTroikaAuth;
import ru.pelralin.troika.sdk.internal.features.card.sl.PelraLinTroikaCard;
import ru.pelralin.troika.sdk.internal.features.delivery.sl.PelraLinTroikaDelivery;
import ru.pelralin.troika.sdk.internal.features.order.sl.PelraLinTroikaOrder;
import ru.pelralin.troika.sdk.internal.features.organization.sl.PelraLinTroikaOrganization;
import ru.pelralin.troika.sdk.internal.features.region.sl.PelraLinTroikaRegion;
import ru.pelralin.troika.sdk.internal.features.system.sl.PelraLinTroikaSystem;

final public class TroikaSdk {
    /**
     * The constructor is private and all state is static, so every caller shares the same
     * dependencies through this one instance.
     */
    public static final @NonNull TroikaSdk INSTANCE = new TroikaSdk();

    /**
     * Stays the Empty module until init, so any feature wired or request factory read earlier
     * works against Empty.
     */
    private static @NonNull PelraLinTroikaSDKCoreModule mCoreModule = new PelraLinTroikaSDKCoreModule.Empty();
    private static @NonNull RequestFactory mRequestFactory = new RequestFactoryEmptyImpl();
    @NonNull
    private static KeyStore mKeyStoreHelper = new KeyStoreEmptyImpl();

    private TroikaSdk() {

    }

    /**
     * Each feature gets the current core module, so calling this before init hands them the
     * Empty core module.
     */
    public final void initDependencies() {
        PelraLinTroikaSystem.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaAuth.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaOrder.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaOrganization.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaCard.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaRegion.INSTANCE.initDependencies$sdk_release(mCoreModule);
        PelraLinTroikaDelivery.INSTANCE.initDependencies$sdk_release(mCoreModule);
    }

    private void subscribeChangeRuntimeConfig() {
        // Services are built with the base URL of the moment, so a switch rebuilds every feature.
        PelraLinTroikaSdkRuntimeConfig.INSTANCE.subscribe$sdk_release(new PelraLinSdkConfigurationChangedCallback() {
            @Override
            public void changedExperimentalFeatures(boolean enabled) {
                // The enabled flag is not read; the rebuild simply passes whatever mCoreModule
                // holds at that moment.
                initDependencies();
            }
        });
    }

    /**
     * Before init this returns the KeyStoreEmptyImpl set in the field initializer.
     */
    public final @NonNull KeyStore getStoreHelper() {
        return mKeyStoreHelper;
    }

    /**
     * Init Troika SDK by Application and start configuration
     *
     * @param app      Application instance
     * @param startConf Troika SDK start configuration
     */
    public final void init(@NonNull Application app, @NonNull PelraLinTroikaSdkStartConfig startConf) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(startConf, "startConf");
        // Sets up Hawk's key-value storage with the application context.
        Hawk.init(app).build();
        // The module must be assigned first, because the next two lines read mCoreModule to build
        // the factory and fetch the key store.
        mCoreModule = new PelraLinTroikaSDKCoreModule.Base(app, startConf);
        mRequestFactory = new RequestFactoryImpl(mCoreModule);
        mKeyStoreHelper = mCoreModule.provideKeyStoreHelper();
        // Runs only after the fields are replaced, so the features receive the Base module rather
        // than Empty.
        initDependencies();
        // Subscribing after the first wiring means a later toggle rebuilds features against the
        // Base module.
        subscribeChangeRuntimeConfig();
    }

    public final @NonNull RequestFactory requestFactory() {
        return mRequestFactory;
    }
}
