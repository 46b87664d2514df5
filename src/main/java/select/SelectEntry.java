/*
 * Clause record holding a value and a success function, with a null handler and the shared
 * DefaultClauseFunction.INSTANCE as its processor; the getters return these fields unchanged.
 */
package select;

import functions.ClauseFunction;

public final class SelectEntry implements SelectClause {
    public final Object value;
    public final ClauseFunction success;
    /**
     * getHandler always returns null for this clause type, so callers must cope with a missing
     * handler.
     */
    public final ClauseFunction cancel = null;
    public final DefaultClauseFunction defaultAction = DefaultClauseFunction.INSTANCE;

    public SelectEntry(Object value, ClauseFunction success) {
        this.value = value;
        this.success = success;
    }

    @Override
    public final ClauseFunction getSuccess() {
        return this.success;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final ClauseFunction getHandler() {
        return this.cancel;
    }

    @Override
    public final ClauseFunction getProcessor() {
        return this.defaultAction;
    }
}
