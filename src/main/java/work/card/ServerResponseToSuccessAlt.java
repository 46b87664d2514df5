package work.card;

import androidx.work.ListenableWorker;

import i3.Intrinsics;

import k6.Function;

import ru.pelralin.troika.core.schemas.ServerResponse;

/**
 * This mapping matches ServerResponseToSuccess: any response gives success and the body is not
 * read.
 */
public final class ServerResponseToSuccessAlt implements Function {
    public static final ServerResponseToSuccessAlt INSTANCE = new ServerResponseToSuccessAlt();

    @Override // k6.Function
    public final Object apply(Object obj) {
        Intrinsics.g((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
