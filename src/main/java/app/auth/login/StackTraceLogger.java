/*
 * A stateless singleton RxJava Consumer that prints the stack trace of each Throwable it receives.
 */
package app.auth.login;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class StackTraceLogger implements Consumer {
    public static final StackTraceLogger INSTANCE = new StackTraceLogger();

    private final void accept(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        error.printStackTrace();
    }

    @Override
    public final void accept(Object o) {
        // Consumer is used raw, so accept(Object) is the override. Any item that is not a
        // Throwable causes a ClassCastException.
        accept((Throwable) o);
    }
}
