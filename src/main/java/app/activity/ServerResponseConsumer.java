package app.activity;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.ServerResponse;

/**
 * Shared stateless instance. It casts the value and passes it to Intrinsics.checkNotNullParameter, and nothing else is done.
 */
public final class ServerResponseConsumer implements Consumer {
    public static final ServerResponseConsumer INSTANCE = new ServerResponseConsumer();

    @Override
    public final void accept(Object obj) {
        ServerResponse serverResponse = (ServerResponse) obj;
        Intrinsics.checkNotNullParameter(serverResponse, "it");
    }
}
