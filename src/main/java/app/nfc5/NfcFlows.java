/*
 * Process-wide hub for NFC events. It holds two shared flows, one for tags and one for commands,
 * with their read-only views. It also holds the last seen tag and the single receiver instance
 * that the foreground dispatch observer registers and unregisters.
 */
package app.nfc5;

import android.nfc.Tag;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;


import app.nfc4.NfcStatusReceiver;


public final class NfcFlows {

    public static Tag currentTag;
    public static final Lazy<String> tagScope = LazyKt.lazy(() -> "NfcFlows");
    public static final MutableSharedFlow<Tag> tagEvents;
    public static final SharedFlow<Tag> tagEventsFlow;
    public static final MutableSharedFlow<kotlin.Unit> commandEvents;
    public static final SharedFlow<kotlin.Unit> commandEventsFlow;
    public static final NfcStatusReceiver tagReceiver;

    static {
        BufferOverflow strategy = BufferOverflow.DROP_LATEST;
        // No replay and one extra buffer slot: late collectors miss earlier tags, and while one
        // event waits for a slow collector a further emission is dropped.
        tagEvents = SharedFlowKt.MutableSharedFlow(0, 1, strategy);
        tagEventsFlow = FlowKt.asSharedFlow(tagEvents);
        commandEvents = SharedFlowKt.MutableSharedFlow(0, 1, strategy);
        commandEventsFlow = FlowKt.asSharedFlow(commandEvents);
        // One receiver instance is shared so that the registration made on resume and the
        // unregistration made on pause refer to the same object.
        tagReceiver = new NfcStatusReceiver(1);
    }
}
