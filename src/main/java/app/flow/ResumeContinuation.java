/*
 * Continuation frame with a label, a result and a throwable; on resume it stores the result, sets
 * the label's sign bit and re-enters i3.w1_2.b with itself.
 */
package app.flow;

public final class ResumeContinuation extends k7.c {
    public int label;
    public Object result;
    public Throwable throwable;

    public ResumeContinuation(i7.e continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return i3.w1_2.b(null, null, null, this);
    }
}
