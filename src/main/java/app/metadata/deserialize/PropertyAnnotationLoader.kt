/*
 * Loads annotations for a property proto on demand. If the owner yields no class, the result is an
 * empty list. Otherwise isGetter picks j or d on the loader, and the result is copied into a list.
 */
package app.metadata.deserialize

import reflect.protobuf.t0_2
import app.metadata.deserialize.b0_2
import app.metadata.deserialize.n_2

class PropertyAnnotationLoader(
    val owner: b0_2,
    val isGetter: Boolean,
    val proto: t0_2,
): Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        val clazz = owner.a(owner.a.c as k8.l_2) ?: return emptyList()
        val annotations = if(isGetter) {
            (owner.a.a as n_2)
                .e
                .j(clazz, proto)
        } else {
            (owner.a.a as n_2)
                .e
                .d(clazz, proto)
        }

        return annotations.toList()
    }
}
