/*
 * Holds an insertion-ordered attribute map and a nullable enabled flag.
 */
package app.tracer;

import java.util.LinkedHashMap;

public final class LogAttributes {

    public final LinkedHashMap attributes = new LinkedHashMap();
    public Boolean enabled;
}
