/*
 * Four kinds of session status, stored in SessionState.status.
 */
package app.crash;

public enum CrashType {
    BLANK,
    CRASH,
    ANR,
    NATIVE;
}
