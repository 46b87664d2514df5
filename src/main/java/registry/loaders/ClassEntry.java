/*
 * Pairs a data class with a Glide Encoder; both are final and set at construction.
 */
package registry.loaders;

public final class ClassEntry {

    public final Class dataClass;

    public final com.bumptech.glide.load.Encoder encoder;

    public ClassEntry(Class dataClass, com.bumptech.glide.load.Encoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
