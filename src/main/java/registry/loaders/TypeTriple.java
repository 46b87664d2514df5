/*
 * Holds two classes and a transformer object. All three are final fields set once in the
 * constructor, so an instance never changes them.
 */
package registry.loaders;

import com.bumptech.glide.load.p_2;

public final class TypeTriple {
    public final Class firstClass;
    public final Class secondClass;
    public final p_2 transformer;

    public TypeTriple(Class firstClass, Class secondClass, p_2 transformer) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.transformer = transformer;
    }
}
