/*
 * Pairs a name with a list, stored as passed, and sets EMPTY_COUNT to 0 when the class loads.
 */
package app.session;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.k_2;

public final class NamedList {
    public static final int EMPTY_COUNT;
    public final String name;
    public final List items;

    public NamedList(String str, List list) {
        this.name = str;
        this.items = list;
    }

    static {
        EMPTY_COUNT = 0;
        Collections.unmodifiableList((List) new k_2(6).c_2);
    }
}
