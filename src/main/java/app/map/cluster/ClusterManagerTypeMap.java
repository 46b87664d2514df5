/*
 * Builds a table from each ClusterManagerType ordinal to a case number (1, 2, 3) for switch
 * statements over the type; any slot not set stays 0.
 */
package app.map.cluster;

import maps.ClusterManagerType;

public abstract class ClusterManagerTypeMap {
    public static final int[] $SwitchMap$maps$ClusterManagerType;

    static {
        int[] mapping = new int[ClusterManagerType.values().length];
        // Each entry is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0.
        try {
            mapping[ClusterManagerType.PICKUP_POINTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ClusterManagerType.TERMINAL_POINTS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ClusterManagerType.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$maps$ClusterManagerType = mapping;
    }
}
