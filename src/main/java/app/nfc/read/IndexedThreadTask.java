/*
 * Subclass of PresenterHelper holding one integer index fixed at construction.
 */
package app.nfc.read;

public final class IndexedThreadTask extends app.cache.PresenterHelper {
    public final int index;

    public IndexedThreadTask(int i) {
        this.index = i;
    }
}
