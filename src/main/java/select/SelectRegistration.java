/*
 * Clause record with a value, a success function, a cancel function and a mutable register
 * function. getHandler returns register and getProcessor returns cancel, so each getter name maps
 * to a differently named field.
 */
package select;

import functions.ClauseFunction;

import owners.ClauseOwner;

public final class SelectRegistration implements RegistrableClause, ClauseInstance {
    public final Object value;
    public final ClauseFunction success;
    public final ClauseFunction cancel;
    /**
     * Not final: the second constructor leaves it null until it is assigned.
     */
    public ClauseFunction register;

    public SelectRegistration(Object value, ClauseFunction success, ClauseFunction cancel, ClauseFunction register) {
        this.value = value;
        this.success = success;
        this.cancel = cancel;
        this.register = register;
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
        return this.register;
    }

    @Override
    public final ClauseFunction getProcessor() {
        return this.cancel;
    }

    /**
     * Stores the owner as the value and leaves register null, so getHandler returns null until
     * register is set.
     */
    public SelectRegistration(ClauseOwner owner, ClauseFunction success, ClauseFunction cancel) {
        this.value = owner;
        this.success = success;
        this.cancel = cancel;
    }
}
