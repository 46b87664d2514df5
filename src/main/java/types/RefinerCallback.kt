/*
 * Like RefinerAction with an extra type list and TypeScope: invoking it only calls
 * scope.descriptor() and returns null, leaving the refiner unused.
 */
package types

import checker.TypeRefiner
import scopes.TypeScope

class RefinerCallback(val types: List<*>?, val refinerContext: TypeScope?, attributes: TypeAttributes?,
    val scope: TypeParameterScope, flag: Boolean) : (TypeRefiner) -> Any? {

    override operator fun invoke(kotlinTypeRefiner: TypeRefiner): Any? {
        scope.descriptor()
        return null
    }
}
