/*
 * Routes supertype processing for one TypeConstructorOwner by kind: 2 computes a scope's
 * neighbours, 3 reports a supertype loop, and any other kind rewrites a SupertypeList's loop-free
 * supertypes. That default branch creates kind 2 and 3 instances of itself as the neighbour and
 * loop-report callbacks for the loop checker.
 */
package types

class SupertypeResolver(val owner: TypeConstructorOwner, val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        when (this.kind) {
            2 -> {
                val scope = value as TypeParameterScope
                return owner.computeNeighbours(scope, false)
            }
            3 -> {
                val type = value as KotlinType
                owner.reportSupertypeLoop(type)
                return Unit
            }
            else -> {
                val supertypeList = value as SupertypeList
                val loopChecker = owner.loopChecker()
                val kSupertypeOverrideFunction = SupertypeResolver(owner, 2)
                val kSupertypeAddFunction = SupertypeResolver(owner, 3)
                val supertypeReceiver = loopChecker.findLoopsAndDisconnect(owner, supertypeList.allSupertypes,
                    kSupertypeOverrideFunction, kSupertypeAddFunction).let {
                    // If disconnecting loops leaves nothing, the owner's default supertype is used
                    // alone, or an empty list when that default is null.
                    if (it.isEmpty()) owner.defaultSupertypeIfEmpty()?.let { type -> listOf(type) } ?: emptyList() else it
                }
                // Any List passes through unchecked; other collections are copied with toList
                // before processing.
                supertypeList.supertypesWithoutCycles =
                    owner.processSupertypes((supertypeReceiver as? List<KotlinType>) ?: supertypeReceiver.toList())
                return Unit
            }
        }
    }

}
