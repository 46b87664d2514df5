package sdk;

import app.core.SdkHost;

import android.app.Application;

import app.sdk.SdkComponent;
import app.sdk.SdkComponents;

import com.orhanobut.hawk.Hawk;

import nullness.NonNull;

import runtime.RuntimeChecks;

import api.Api;

import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkRuntimeConfig;
import ru.pelralin.troika.sdk.configuration.PelraLinTroikaSdkStartConfig;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStoreEmptyImpl;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryEmptyImpl;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactoryImpl;
import ru.pelralin.troika.sdk.features.auth.sl.PelraLinTroikaAuth;
import ru.pelralin.troika.sdk.features.card.sl.PelraLinTroikaCard;
import ru.pelralin.troika.sdk.features.delivery.sl.PelraLinTroikaDelivery;
import ru.pelralin.troika.sdk.features.order.sl.PelraLinTroikaOrder;
import ru.pelralin.troika.sdk.features.organization.sl.PelraLinTroikaOrganization;
import ru.pelralin.troika.sdk.features.region.sl.PelraLinTroikaRegion;
import ru.pelralin.troika.sdk.features.system.sl.PelraLinTroikaSystem;

/**
 * This is a singleton facade, and all of its state is static, so every use of INSTANCE shares one
 * configuration.
 */
final public class TroikaSdk {
    public static final @NonNull TroikaSdk INSTANCE = new TroikaSdk();

    /**
     * These placeholders stay in use until init runs, so requestFactory and getStoreHelper return
     * the empty implementations before then.
     */
    private static @NonNull SdkComponents mCoreModule = new SdkHost();
    private static @NonNull RequestFactory mRequestFactory = new RequestFactoryEmptyImpl();
    @NonNull
    private static KeyStore mKeyStoreHelper = new KeyStoreEmptyImpl();

    private TroikaSdk() {

    }

    /**
     * Each feature gets the current core module, so calling this before init hands them the
     * default SdkHost.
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
        // This subscribes a fresh SdkHost rather than the component that init built.
        PelraLinTroikaSdkRuntimeConfig.INSTANCE.subscribe$sdk_release(new SdkHost());
    }

    @Api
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
        RuntimeChecks.checkNotNullParameter(app, "app");
        RuntimeChecks.checkNotNullParameter(startConf, "startConf");
        Hawk.init(app).build();
        // The cast on the next line only holds because mCoreModule has just been assigned an
        // SdkComponent.
        mCoreModule = new SdkComponent(app, startConf);
        mRequestFactory = new RequestFactoryImpl((SdkComponent) mCoreModule);
        mKeyStoreHelper = mCoreModule.getKeyStore();
        // The features are wired only after all three fields have been replaced, so they receive
        // the initialised component.
        initDependencies();
        subscribeChangeRuntimeConfig();
    }

    @Api
    public final @NonNull RequestFactory requestFactory() {
        return mRequestFactory;
    }
}
