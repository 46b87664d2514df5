/*
 * Maps any ServerResponse to a WorkManager success result and ignores its content. The cast
 * rejects other types with ClassCastException, and the null check rejects null. It is stateless,
 * so one shared INSTANCE is enough.
 */
package work.card;

import androidx.work.ListenableWorker;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.ServerResponse;

public final class ServerResponseToSuccessAlt implements Function {
    public static final ServerResponseToSuccessAlt INSTANCE = new ServerResponseToSuccessAlt();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
