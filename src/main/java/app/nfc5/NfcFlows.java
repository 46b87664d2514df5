package app.nfc5;

import android.nfc.Tag;

import app.annotation.LazyValue;

import app.flow.EventFlow;
import app.flow.EventFlows;
import app.flow.ReadOnlyEventFlow;

import app.nfc4.NfcStatusReceiver;

import channels.OverflowStrategy;

import support.Lazies;

public final class NfcFlows {

    /**
     * Shared process-wide state. currentTag starts as null until something stores a tag.
     */
    public static Tag currentTag;
    public static final LazyValue tagScope = Lazies.lazy(NfcLazyInitializers.TAG_SCOPE);
    public static final EventFlow tagEvents;
    public static final ReadOnlyEventFlow tagEventsFlow;
    public static final EventFlow commandEvents;
    public static final ReadOnlyEventFlow commandEventsFlow;
    public static final NfcStatusReceiver tagReceiver;

    static {
        OverflowStrategy strategy = OverflowStrategy.DROP_LATEST;
        // Both event flows use DROP_LATEST, so when their buffer is full a new event is discarded
        // instead of making the sender wait.
        tagEvents = EventFlows.create(0, 1, strategy, 1);
        tagEventsFlow = new ReadOnlyEventFlow(tagEvents, null);
        commandEvents = EventFlows.create(0, 1, strategy, 1);
        commandEventsFlow = new ReadOnlyEventFlow(commandEvents, null);
        tagReceiver = new NfcStatusReceiver(1);
    }
}
