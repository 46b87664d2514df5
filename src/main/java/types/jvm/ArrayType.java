/*
 * JvmType that describes an array type through the JvmType of its elements.
 */
package types.jvm;

import i3.b0_2;

public final class ArrayType extends JvmType {
    public final JvmType elementType;

    public ArrayType(JvmType elementType) {
        b0_2.g(elementType, "elementType");
        this.elementType = elementType;
    }
}
