/*
 * Ignores its Boolean argument and returns a SupertypeList holding only the loop-in-supertypes
 * error type.
 */
package types

import errors.ErrorTypes

object DefaultSupertypes : (Boolean) -> SupertypeList {

    override operator fun invoke(value: Boolean) = SupertypeList(listOf(ErrorTypes.loopInSupertypesType))
}
