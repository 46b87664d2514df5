/*
 * Defines named log severities ordered by a numeric priority, from DEBUG at 2000 up to FATAL at
 * 9000.
 */
package app.tracer;

import util.RuntimeChecks;

public final class LogLevel implements Comparable {

    public static final LogLevel FATAL = new LogLevel("FATAL", 9000);
    public static final LogLevel ERROR = new LogLevel("ERROR", 6000);
    public static final LogLevel WARNING = new LogLevel("WARNING", 5000);
    public static final LogLevel NOTICE = new LogLevel("NOTICE", 4000);
    public static final LogLevel INFO = new LogLevel("INFO", 3000);
    public static final LogLevel DEBUG = new LogLevel("DEBUG", 2000);

    public final String label;
    public final int priority;

    public LogLevel(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }

    @Override
    public final int compareTo(Object o) {
        LogLevel other = (LogLevel) o;
        RuntimeChecks.checkParameterNotNull(other, "other");
        // Ordering uses priority alone, so ERROR (6000) sorts after WARNING (5000).
        return RuntimeChecks.compare(priority, other.priority);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the label only, not from the priority.
        return label.hashCode();
    }

    @Override
    public final String toString() {
        return label;
    }
}
