package app.auth.login;

import i3.b0_2;

import k6.g_2;

/**
 * This class holds no state, so the shared INSTANCE serves every caller.
 */
public final class StackTraceLogger implements g_2 {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private final void accept(Throwable error) {
        b0_2.g(error, "it");
        error.printStackTrace();
    }

    @Override
    public final void accept(Object o) {
        accept((Throwable) o);
    }
}
