/*
 * Provides two shared PresenterHelper instances, mainInstance and workerInstance, that carry no
 * state of their own.
 */
package app.nfc.read;

public final class MainLooperHolder extends app.cache.PresenterHelper {
    public static final MainLooperHolder mainInstance = new MainLooperHolder();
    public static final MainLooperHolder workerInstance = new MainLooperHolder();
}
