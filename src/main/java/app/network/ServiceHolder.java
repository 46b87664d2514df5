/*
 * Takes the key store and request factory from TroikaSdk.INSTANCE when built, then passes itself
 * to the app component's injectServiceHolder if the app instance exists.
 */
package app.network;

import ru.pelralin.troika.TroikaApp;
import ru.pelralin.troika.sdk.core.rest.requests.factory.KeyStore;
import ru.pelralin.troika.sdk.core.rest.requests.factory.RequestFactory;

import sdk.TroikaSdk;

public final class ServiceHolder {

    public final KeyStore keyStore;

    public final RequestFactory requestFactory;

    /**
     * Not final and not set by the constructor, so it stays null unless injectServiceHolder
     * assigns it; when TroikaApp.instance is null no injection is attempted.
     */
    public ServerApiHolder serverApiHolder;

    public ServiceHolder() {
        TroikaSdk sdk = TroikaSdk.INSTANCE;
        this.keyStore = sdk.getStoreHelper();
        this.requestFactory = sdk.requestFactory();
        TroikaApp app = TroikaApp.instance;
        if (app != null) {
            app.appComponent().injectServiceHolder(this);
        }
    }

}
