/*
 * Implements CoroutineContext.Key with no members and no equals override, so key comparison is by
 * identity.
 */
package coroutines;

public final class ExceptionKey implements kotlin.coroutines.CoroutineContext.Key {
    /**
     * Shared key instance.
     */
    public static final ExceptionKey instance = new ExceptionKey();
}
