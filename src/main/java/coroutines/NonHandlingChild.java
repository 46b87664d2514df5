/*
 * Subclass of ia.c2_2, built from an ia.a2_2 parent, whose u override returns false for every
 * cause.
 */
package coroutines;

public final class NonHandlingChild extends ia.c2_2 {
    public NonHandlingChild(ia.a2_2 parent) {
        super(parent);
    }

    @Override
    public final boolean u(Throwable cause) {
        return false;
    }
}
