package app.activity;

import i3.b0_2;

import k6.g_2;

import ru.pelralin.troika.core.schemas.ServerResponse;

/**
 * Shared stateless instance. It casts the value and passes it to b0_2.g, and nothing else is done.
 */
public final class ServerResponseConsumer implements g_2 {
    public static final ServerResponseConsumer INSTANCE = new ServerResponseConsumer();

    @Override
    public final void accept(Object obj) {
        ServerResponse serverResponse = (ServerResponse) obj;
        b0_2.g(serverResponse, "it");
    }
}
