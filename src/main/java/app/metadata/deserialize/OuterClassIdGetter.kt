/*
 * A function reference that calls g() on a b_2 value. Its name, owner and signature describe it to
 * reflection as getOuterClassId, which returns a ClassId.
 */
package app.metadata.deserialize

import i9.b_2
import kotlin.jvm.internal.FunctionReference
import kotlin.reflect.KDeclarationContainer

object OuterClassIdGetter : FunctionReference(1), Function1<b_2, Any?> {
    override val name: String
        get() = "getOuterClassId"

    override fun getOwner(): KDeclarationContainer {
        return b_2::class
    }

    override fun getSignature(): String {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    }

    override fun invoke(p1: b_2): Any? {
        return p1.g()
    }
}
