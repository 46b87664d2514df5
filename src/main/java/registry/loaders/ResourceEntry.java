/*
 * Pairs a data class with a decoder object; both fields are final and set at construction.
 */
package registry.loaders;

import com.bumptech.glide.load.q_2;

public final class ResourceEntry {

    public final Class dataClass;

    public final q_2 decoder;

    public ResourceEntry(Class dataClass, q_2 decoder) {
        this.dataClass = dataClass;
        this.decoder = decoder;
    }
}
