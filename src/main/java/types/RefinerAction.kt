/*
 * Ignores the refiner and its stored list, calling scope.descriptor() for its effect and returning
 * null.
 */
package types

import checker.TypeRefiner

class RefinerAction(val supertypeList: List<*>?, attributes: TypeAttributes?, val scope: TypeParameterScope,
    flag: Boolean) : (TypeRefiner) -> Any? {

    override operator fun invoke(refiner: TypeRefiner): Any? {
        scope.descriptor()
        return null
    }
}
