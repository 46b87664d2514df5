/*
 * Declares an empty interface that only extends the protobuf-internal type f0_2 and adds no
 * members.
 */
package reflect.protobuf;

public interface ProtoExtendable extends kotlin.reflect.jvm.internal.impl.protobuf.f0_2 {
}
