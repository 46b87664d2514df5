/*
 * Fills, at class initialisation, an array indexed by LoadState2 ordinal with case numbers in a
 * different order from the declaration: NONE (ordinal 0) gets 3, LOADED (1) gets 1, CLEAN (2) gets
 * 2.
 */
package app.crash;

// Maps LoadState2 constants to the case indices used by switch statements.
public abstract class LoadStateSwitchMap {
    public static final int[] $SwitchMap$app$crash$LoadState2;

    static {
        int[] mapping = new int[LoadState2.values().length];
        try {
            mapping[LoadState2.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.CLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState2.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$crash$LoadState2 = mapping;
    }
}
