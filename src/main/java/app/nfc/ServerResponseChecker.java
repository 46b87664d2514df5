package app.nfc;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Keeps no state, so the shared INSTANCE can serve every subscription.
 */
public final class ServerResponseChecker implements Consumer {
    public static final ServerResponseChecker INSTANCE = new ServerResponseChecker();

    @Override
    public final void accept(Object it) {
        // The server response is not used.
    }
}
