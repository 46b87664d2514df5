/*
 * JvmType for a reference type, identified by the internalName string it stores.
 */
package types.jvm;

import i3.b0_2;

public final class ObjectType extends JvmType {
    public final String internalName;

    public ObjectType(String internalName) {
        b0_2.g(internalName, "internalName");
        this.internalName = internalName;
    }
}
