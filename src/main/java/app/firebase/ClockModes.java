/*
 * Holds two shared ModeClock constants, built with modes 0 and 1.
 */
package app.firebase;

public abstract class ClockModes {

    public static final ModeClock elapsedRealtime = new ModeClock(0);

    public static final ModeClock wallClock = new ModeClock(1);
}
