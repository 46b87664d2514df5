/*
 * Continuation frame for SourceFlow.collect that keeps the collect state, a saved value, the step
 * label and the last resume result between suspensions; on resume it sets the label's sign bit and
 * re-enters collect with itself.
 */
package app.flow;

public final class CollectContinuation2 extends k7.c {
    public CollectState state;
    public Object savedValue;
    public int label;
    public Object result;
    public final SourceFlow source;

    public CollectContinuation2(SourceFlow sourceFlow, i7.e continuation) {
        super(continuation);
        this.source = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
