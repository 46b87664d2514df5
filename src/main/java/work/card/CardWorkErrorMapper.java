/*
 * Turns an error from a card worker's Rx chain into a WorkManager result. The kind given at
 * construction picks the branch: 0 expects a CardCancelWorker, 1 a CardConfirmWorker, and any
 * other value a CardErrorWorker. A worker of another type makes the cast throw ClassCastException.
 * Each branch null-checks its inputs, logs the error with its own message and makes the same
 * retry-or-failure choice.
 */
package work.card;

import androidx.work.ListenableWorker;
import androidx.work.rxjava3.RxWorker;

import logging.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import io.reactivex.rxjava3.functions.Function;

import ru.pelralin.troika.work.workers.CardCancelWorker;
import ru.pelralin.troika.work.workers.CardConfirmWorker;
import ru.pelralin.troika.work.workers.CardErrorWorker;

public final class CardWorkErrorMapper implements Function<Throwable, ListenableWorker.Result> {
    public final int kind;
    public final RxWorker worker;

    public CardWorkErrorMapper(RxWorker rxWorker, int kind) {
        this.kind = kind;
        this.worker = rxWorker;
    }

    @Override
    public final ListenableWorker.Result apply(Throwable obj) {
        ListenableWorker.Result result;
        switch (this.kind) {
            case 0:
                CardCancelWorker cardCancelWorker = (CardCancelWorker) this.worker;
                Throwable cancelError = (Throwable) obj;
                // Both checks throw before logging if the worker or the error is null; the worker
                // is used for nothing else.
                Intrinsics.checkNotNullParameter(cardCancelWorker, "this$0");
                Intrinsics.checkNotNullParameter(cancelError, "error");
                AppLogger.logError("Failed to execute card cancel work", cancelError);
                // IOException and its subclasses, such as a socket timeout, give retry, so
                // WorkManager runs the work again under its backoff policy; any other error gives
                // failure, which ends this work.
                if (cancelError instanceof IOException) {
                    result = ListenableWorker.Result.retry();
                } else {
                    result = ListenableWorker.Result.failure();
                }
                return result;
            case 1:
                CardConfirmWorker cardConfirmWorker = (CardConfirmWorker) this.worker;
                Throwable confirmError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(cardConfirmWorker, "this$0");
                Intrinsics.checkNotNullParameter(confirmError, "error");
                AppLogger.logError("Failed to execute card confirm work", confirmError);
                if (confirmError instanceof IOException) {
                    result = ListenableWorker.Result.retry();
                } else {
                    result = ListenableWorker.Result.failure();
                }
                return result;
            // Example: kind 2 with a SocketTimeoutException logs the report message and returns
            // retry; kind 5 with an IllegalStateException returns failure.
            default:
                CardErrorWorker cardErrorWorker = (CardErrorWorker) this.worker;
                Throwable reportError = (Throwable) obj;
                Intrinsics.checkNotNullParameter(cardErrorWorker, "this$0");
                Intrinsics.checkNotNullParameter(reportError, "error");
                AppLogger.logError("Failed to report card error work", reportError);
                if (reportError instanceof IOException) {
                    result = ListenableWorker.Result.retry();
                } else {
                    result = ListenableWorker.Result.failure();
                }
                return result;
        }
    }
}
