/*
 * Continuation frame for Selector.doSelect: when resumed, it stores the incoming result, sets the
 * sign bit of labelBits and calls doSelect again with itself.
 */
package select;

import coroutine.SuspendContinuation;

import coroutineimpl.ContinuationBase;

public final class SelectContinuation extends ContinuationBase {
    public Selector savedSelector;
    public Object result;
    public int labelBits;
    public final Selector stateMachine;

    public SelectContinuation(Selector selector, SuspendContinuation continuation) {
        super(continuation);
        this.stateMachine = selector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits and changes only the sign bit.
        this.labelBits |= Integer.MIN_VALUE;
        return this.stateMachine.doSelect(this);
    }
}
