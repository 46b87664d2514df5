/*
 * Abstract base that ArrayType, ObjectType and PrimitiveType extend. It holds eight shared
 * PrimitiveType constants, boolean through double, each wrapping a q9.c value, and its final
 * toString hands the instance to u_2.o for every subclass.
 */
package types.jvm;

import types.jvm.u_2;

public abstract class JvmType {
    public static final PrimitiveType booleanType = new PrimitiveType(q9.c.BOOLEAN);

    public static final PrimitiveType charType = new PrimitiveType(q9.c.CHAR);

    public static final PrimitiveType byteType = new PrimitiveType(q9.c.BYTE);

    public static final PrimitiveType shortType = new PrimitiveType(q9.c.SHORT);

    public static final PrimitiveType intType = new PrimitiveType(q9.c.INT);

    public static final PrimitiveType floatType = new PrimitiveType(q9.c.FLOAT);

    public static final PrimitiveType longType = new PrimitiveType(q9.c.LONG);

    public static final PrimitiveType doubleType = new PrimitiveType(q9.c.DOUBLE);

    @Override
    public final String toString() {
        return u_2.o(this);
    }
}
