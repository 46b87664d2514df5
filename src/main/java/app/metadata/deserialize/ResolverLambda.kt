/*
 * Turns either an index or a type proto into a resolved result for the m0_2 owner. For the index
 * kinds, t1.d_2.u looks up a descriptor from the owner's a.b by that index. A descriptor with c_2
 * set goes to b on the owner's n_2; any other goes through t1.d_2.r with that n_2's b.
 */
package app.metadata.deserialize

import reflect.protobuf.k1_2
import i3.w1_2
import k8.g1_2
import app.metadata.deserialize.m0_2
import app.metadata.deserialize.n_2

// Kinds 0 and 1 resolve a classifier by its index; any other kind maps a type proto through the type table.
class ResolverLambda(
    val owner: m0_2,
    val kind: Int,
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            // Index arguments arrive boxed, so any Number is accepted and truncated to Int; for
            // example, 3L becomes 3.
            0 -> resolveDescriptor((p1 as Number).toInt())
            1 -> resolveDescriptor((p1 as Number).toInt())
            else -> (p1 as k1_2)
                .let { clazz: k1_2 -> w1_2.Q0(clazz, owner.a.d as f9.i) }
        }
    }

    // Kind 0 returns any classifier found; other kinds only a non-local one of type g1_2.
    fun resolveDescriptor(index: Int): k8.i? {
        return when(kind) {
            0 -> {
                val it = owner
                with(it) {
                    t1.d_2.u(
                        a.b as f9.f,
                        index,
                    )
                }.let { descriptor: i9.b_2 ->
                    if(descriptor.c_2)
                        (owner.a.a as n_2).b(descriptor)
                    else
                        t1.d_2.r(
                            (owner.a.a as n_2).b,
                            descriptor,
                        )
                }
            }
            else -> {
                val owner = owner
                val it = owner
                with(it) {
                    t1.d_2.u(
                        a.b as f9.f,
                        index,
                    )
                }.let { descriptor: i9.b_2 ->
                    if(!descriptor.c_2) {
                        t1.d_2.r(
                            (owner.a.a as n_2).b,
                            descriptor,
                        ) as? g1_2
                    } else null
                }
            }
        }
    }
}
