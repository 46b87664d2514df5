package app.nfc.read;

/**
 * Carries only an index, fixed at construction.
 */
public final class IndexedThreadTask extends t1.d_2 {
    public final int index;

    public IndexedThreadTask(int i) {
        this.index = i;
    }
}
