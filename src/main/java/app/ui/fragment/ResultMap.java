/*
 * Holder for one raw, mutable HashMap of results, created empty.
 */
package app.ui.fragment;

import java.util.HashMap;

public final class ResultMap {
    public final HashMap results = new HashMap<>();
}
