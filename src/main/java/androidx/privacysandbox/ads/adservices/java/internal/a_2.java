/*
 * Packs a kind code and two untyped operands into one object that can serve as a future resolver,
 * a guarded section, an event listener or a task continuation. Each interface method casts b and c
 * to the types it expects, and only execute reads the kind code.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.d0_2;

import coroutines.Deferred;

import events.Event;
import events.Notifier;

import java.util.Map;
import java.util.Set;

import reporting.EventReporter;

import app.session.Payload;

import sync.Guard;

public final class a_2 implements CallbackToFutureAdapter.Resolver, Guard.Section, Notifier.Listener, Continuation {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Hands the Deferred in b, the object in c and the completer to CoroutineAdapterKt.a, and
        // returns whatever that call returns.
        return CoroutineAdapterKt.a((Deferred) this.b, this.c, completer);
    }

    @Override
    public final Object execute() {
        int kind = a;
        Object first = b;
        Object second = c;
        // Kind 1 records the Iterable in c through the event store; any other kind treats c as a
        // map from String keys to Integer counts.
        switch (kind) {
            case 1:
                EventReporter reporter = (EventReporter) first;
                reporter.eventStore.recordAll((Iterable) second);
                return null;
            default:
                EventReporter countReporter = (EventReporter) first;
                Map map = (Map) second;
                countReporter.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each Integer count is widened to long; a null count would throw
                    // NullPointerException on unboxing.
                    long count = ((Integer) entry.getValue()).intValue();
                    Payload payload = Payload.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    countReporter.metricsStore.record(count, payload, key);
                }
                return null;
        }
    }

    @Override
    public final void onEvent(Event event) {
        Notifier.Listener firstListener = (Notifier.Listener) this.b;
        Notifier.Listener secondListener = (Notifier.Listener) this.c;
        // The first listener always runs before the second; if it throws, the second is not
        // called.
        firstListener.onEvent(event);
        secondListener.onEvent(event);
    }

    @Override
    public final Object then(Task task) {
        d0_2 requests = (d0_2) this.b;
        String key = (String) this.c;
        // The removal happens under the lock of the requests object, so it does not race other
        // code synchronized on that object.
        synchronized (requests) {
            requests.b.remove(key);
        }
        // The task passes through unchanged, so later continuations see the same result.
        return task;
    }
}
