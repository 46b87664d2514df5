/*
 * Supplies an annotation list on demand for a proto. invoke delegates to computeAnnotations, which
 * asks the owner for a container and returns an empty list when none comes back. Otherwise it
 * passes the container, extensions and proto to one of two loader calls, and kind picks which one.
 */
package app.metadata.deserialize

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2
import app.metadata.deserialize.b0_2
import app.metadata.deserialize.b_2
import app.metadata.deserialize.n_2

class AnnotationLoader(
    val owner: b0_2,
    val extensions: e0_2,
    val proto: b_2,
    val kind: Int,
): Function0<List<Any?>> {
    override fun invoke(): List<Any?> {
        return computeAnnotations()
    }

    // Kind 0 copies the loaded annotations into a new list; other kinds return them as loaded.
    fun computeAnnotations(): List<Any?> {
        val container = owner.a(owner.a.c as k8.l_2)
        if(container == null)
            return emptyList()
        return when(kind) {
            0 -> {
                (owner.a.a as n_2)
                    .e
                    .f(container, extensions, proto)
                    .toList()
            }
            else -> {
                (owner.a.a as n_2)
                    .e
                    .c(container, extensions, proto)
            }
        }
    }
}
