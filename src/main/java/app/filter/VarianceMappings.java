/*
 * Holds a table from z1_2 ordinals to case numbers 1 to 3 for switches over variance; any ordinal
 * left unset keeps the value 0.
 */
package app.filter;

import types.z1_2;

public abstract class VarianceMappings {
    public static final int[] $SwitchMap$y9$z1_2;

    static {
        // Maps each variance's ordinal to a switch case index
        int[] mapping = new int[z1_2.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError for one missing constant skips
        // only that entry.
        try {
            mapping[z1_2.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[z1_2.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[z1_2.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$y9$z1_2 = mapping;
    }
}
