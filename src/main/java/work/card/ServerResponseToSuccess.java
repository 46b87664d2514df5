package work.card;

import androidx.work.ListenableWorker;

import i3.Intrinsics;

import k6.Function;

import ru.pelralin.troika.core.schemas.ServerResponse;

/**
 * Any server response becomes success without its body being read, so only a stream error reaches
 * failure.
 */
public final class ServerResponseToSuccess implements Function {
    public static final ServerResponseToSuccess INSTANCE = new ServerResponseToSuccess();

    @Override // k6.Function
    public final Object apply(Object obj) {
        Intrinsics.g((ServerResponse) obj, "it");
        return ListenableWorker.Result.success();
    }
}
