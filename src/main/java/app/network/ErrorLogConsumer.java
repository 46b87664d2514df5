/*
 * Offers two shared RxJava error consumers, DEFAULT and ALTERNATE, that differ only in kind, a
 * value accept never reads.
 */
package app.network;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogConsumer implements Consumer {

    public static final ErrorLogConsumer DEFAULT = new ErrorLogConsumer(0);

    public static final ErrorLogConsumer ALTERNATE = new ErrorLogConsumer(1);

    public final int kind;

    public ErrorLogConsumer(int kind) {
        this.kind = kind;
    }

    // Both variants only require the error to be non-null.
    @Override
    public void accept(Object obj) {
        // An argument that is not a Throwable fails here with ClassCastException before the null
        // check runs.
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
    }

}
