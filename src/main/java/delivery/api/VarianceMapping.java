/*
 * Built once at class load, the table maps each z1_2 ordinal to case label 1, 2 or 3. Each store
 * catches NoSuchFieldError, so a missing constant leaves its slot at 0, which selects the default
 * branch.
 */
package delivery.api;

import types.z1_2;

// Ordinal lookup table used when switching over z1_2 values.
public abstract class VarianceMapping {
    public static final int[] $SwitchMap$y9$z1_2;

    static {
        int[] is = new int[z1_2.values().length];
        try {
            is[z1_2.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[z1_2.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[z1_2.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$y9$z1_2 = is;
    }
}
