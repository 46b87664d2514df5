/*
 * Continuation frame for FlowEmitter.emit that keeps a saved emitter, a saved value, the step
 * label and the resume result, and re-enters emit with itself when resumed.
 */
package app.flow;

public final class EmitContinuation extends k7.c {
    public int label;
    public Object result;
    public FlowEmitter savedEmitter;
    public Object savedValue;
    public final FlowEmitter emitter;

    public EmitContinuation(FlowEmitter flowEmitter, i7.e continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
