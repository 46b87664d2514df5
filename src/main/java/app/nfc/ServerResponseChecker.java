package app.nfc;

import k6.g_2;

/**
 * Keeps no state, so the shared INSTANCE can serve every subscription.
 */
public final class ServerResponseChecker implements g_2 {
    public static final ServerResponseChecker INSTANCE = new ServerResponseChecker();

    @Override
    public final void accept(Object it) {
        // The server response is not used.
    }
}
