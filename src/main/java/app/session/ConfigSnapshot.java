/*
 * Holds a Config, an item list, a ResultHolder and an id string in final fields; the list is
 * stored as passed, without copying, so later changes to it show through.
 */
package app.session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigSnapshot {
    public static final int EMPTY_SIZE;
    public final Config config;
    public final ResultHolder session;
    public final String id;
    public final List<?> items;

    public ConfigSnapshot(Config config, List<?> list, ResultHolder resultHolder, String str) {
        this.config = config;
        this.items = list;
        this.session = resultHolder;
        this.id = str;
    }

    static {
        EMPTY_SIZE = 0;
        Collections.unmodifiableList(new ArrayList<Object>());
    }
}
