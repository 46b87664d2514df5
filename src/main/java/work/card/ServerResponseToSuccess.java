/*
 * Rx mapping step that turns any ServerResponse into a WorkManager success result without reading
 * it. A non-ServerResponse input throws ClassCastException and a null one fails the check. It
 * holds no state, so the single INSTANCE can be shared.
 */
package work.card;

import androidx.work.ListenableWorker;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.ServerResponse;

public final class ServerResponseToSuccess implements Function {
    public static final ServerResponseToSuccess INSTANCE = new ServerResponseToSuccess();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
