/*
 * Produces a property's constant value, either at once or deferred. A deferring instance builds a
 * new loader of the matching immediate kind and hands it to f on owner.a.c(). The constant is then
 * computed only when that wrapper runs.
 */
package app.metadata.deserialize

import reflect.protobuf.t0_2
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.u_2
import app.metadata.deserialize.b0_2
import app.metadata.deserialize.n_2

// Kinds 0 and 2 load the constant directly; kinds 1 and 3 wrap the matching load in a lazy value.
class PropertyValueLoader(
    val owner: b0_2,
    val proto: t0_2,
    val property: u_2,
    val kind: Int,
): Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 -> computeReturnValue()
            1 -> computeLazyValue()
            2 -> computeReturnValue()
            else -> computeLazyValue()
        }
    }

    /**
     * Kind 1 pairs with immediate kind 0, and any other kind pairs with kind 2; for example, kind
     * 3 creates a kind 2 loader.
     */
    fun computeLazyValue(): x9.w_2<*> {
        return when(kind) {
            1 -> owner.a.c().f(PropertyValueLoader(owner, proto, property, 0))
            else -> owner.a.c().f(PropertyValueLoader(owner, proto, property, 2))
        }
    }

    /**
     * The !! throws a NullPointerException when the owner yields no class, whereas the annotation
     * loaders return an empty list in that case. Kind 0 calls i and any other kind calls b, both
     * with the property's return type.
     */
    fun computeReturnValue(): n9.g_2<*>? {
        val clazz = owner.a(owner.a.c as k8.l_2)!!
        val e = (owner.a.a as n_2).e
        val constant =
            when(kind) {
                0 -> e.i(
                               clazz,
                               proto,
                               property.returnType,
                       )
                else -> e.b(
                               clazz,
                               proto,
                               property.returnType,
                          )
            }
        return constant as n9.g_2<*>?
    }
}
