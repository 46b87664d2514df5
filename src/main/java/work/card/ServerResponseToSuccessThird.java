package work.card;

import androidx.work.ListenableWorker;

import i3.Intrinsics;

import k6.Function;

import ru.pelralin.troika.core.schemas.ServerResponse;

/**
 * This mapping also ignores the response body and always yields success, just like the other two.
 */
public final class ServerResponseToSuccessThird implements Function {
    public static final ServerResponseToSuccessThird INSTANCE = new ServerResponseToSuccessThird();

    @Override // k6.Function
    public final Object apply(Object obj) {
        Intrinsics.g((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
