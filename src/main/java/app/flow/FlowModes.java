/*
 * Holds two shared StreamMode constants, built from the values 0 and 1.
 */
package app.flow;

public final class FlowModes {
    public static final StreamMode defaultMode = new StreamMode(0);
    public static final StreamMode alternateMode = new StreamMode(1);
}
