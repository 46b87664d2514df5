/*
 * Converts a ServerResponse into a WorkManager success result, reading nothing from it. A wrong
 * input type throws ClassCastException at the cast and null throws from the check. Having no
 * fields, it is exposed as one shared INSTANCE.
 */
package work.card;

import androidx.work.ListenableWorker;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.core.schemas.ServerResponse;

public final class ServerResponseToSuccessThird implements Function {
    public static final ServerResponseToSuccessThird INSTANCE = new ServerResponseToSuccessThird();

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Intrinsics.checkNotNullParameter((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
