/*
 * Subclass of ia.a_2 whose H override passes each exception, with the inherited c_2 field, to
 * ia.j0_2.a and always returns true.
 */
package coroutines;

public class ExceptionHandlingChild extends ia.a_2 {
    public ExceptionHandlingChild(i7.i context, boolean handleCancellationCausedByChild) {
        super(context, handleCancellationCausedByChild);
    }

    @Override
    public final boolean H(Throwable exception) {
        ia.j0_2.a(this.c_2, exception);
        return true;
    }
}
