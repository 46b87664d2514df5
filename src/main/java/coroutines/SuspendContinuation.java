/*
 * Subclass of k7.c that stores the value given to invokeSuspend, marks label, and calls ia.x0_2.a
 * with itself.
 */
package coroutines;

public final class SuspendContinuation extends k7.c {
    public Object result;
    public int label;

    public SuspendContinuation(i7.e completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31, e.g. label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return ia.x0_2.a(this);
    }
}
