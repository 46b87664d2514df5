package app.session;

/**
 * Pairs a Payload with a long timestamp, both fixed at construction.
 */
public final class TimedEntry {
    public final long timestamp;
    public final Payload entry;

    public TimedEntry(long timestamp, Payload entry) {
        this.timestamp = timestamp;
        this.entry = entry;
    }
}
