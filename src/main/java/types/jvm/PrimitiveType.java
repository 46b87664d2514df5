/*
 * JvmType wrapping one q9.c value; JvmType keeps the shared instances.
 */
package types.jvm;

public final class PrimitiveType extends JvmType {
    public final q9.c primitiveType;

    public PrimitiveType(final q9.c primitiveType) {
        this.primitiveType = primitiveType;
    }
}
