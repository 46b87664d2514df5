/*
 * Three load states; LoadStateSwitchMap gives each a case index.
 */
package app.crash;

public enum LoadState2 {
    NONE,
    LOADED,
    CLEAN
}
