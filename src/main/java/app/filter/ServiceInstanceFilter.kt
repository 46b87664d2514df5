/*
 * Predicate that accepts a resolved type only when its type constructor is a MarkedConstructor.
 */
package app.filter

import typeinfo.MarkedConstructor
import types.ResolvedType

object ServiceInstanceFilter : (ResolvedType) -> Boolean {
    override fun invoke(type: ResolvedType): Boolean {
        return type.typeConstructor() is MarkedConstructor
    }
}
