/*
 * Wraps one StrapiApi, fixed at construction, so it can be handed around as a single object.
 */
package app.network;

import ru.pelralin.troika.core.StrapiApi;

public final class StrapiApiHolder {

    public final StrapiApi strapiApi;

    public StrapiApiHolder(StrapiApi strapiApi) {
        this.strapiApi = strapiApi;
    }

}
