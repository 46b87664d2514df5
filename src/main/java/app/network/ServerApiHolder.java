/*
 * Wraps one ServerApi, fixed at construction, so it can be handed around as a single object.
 */
package app.network;

import ru.pelralin.troika.core.ServerApi;

public final class ServerApiHolder {

    public final ServerApi serverApi;

    public ServerApiHolder(ServerApi serverApi) {
        this.serverApi = serverApi;
    }

}
