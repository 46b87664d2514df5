/*
 * Acts as a zero-argument lambda bound to a DescriptorScope, where the constructor's index picks
 * the value that invoke computes from that scope. Index 0 gathers functions, variables and
 * classifiers into one list. Indexes 1 and 3, and any index not listed, return a single kind of
 * name set through selectNames, and index 2 returns the scope's allNames. Nothing is cached here,
 * so each call queries the owner again.
 */
package app.loader

import functions.ErrorInfo
import kotlin.jvm.internal.Lambda
import lookup.LookupLocation
import names.Name
import scopes.DescriptorKindFilter
import scopes.ExcludedClasses
import scopes.NameFilters
import utils.ViewCommandBase

// The index selects which of the owner's lazily computed values this lambda produces.
class DescriptorsProvider(
    private val owner: DescriptorScope,
    private val index: Int
) : Lambda<Any>(0), ErrorInfo {

    override fun invoke(): Any {
        return when (index) {
            0 -> {
                val filters = DescriptorKindFilter.ALL
                val nameFilter = NameFilters.ALL
                val location = LookupLocation.WHEN_GET_ALL_DESCRIPTORS
                // A LinkedHashSet drops a descriptor that comes back under more than one name and
                // keeps insertion order, so the list holds functions first, then variables, then
                // classifiers.
                val result = LinkedHashSet<Any?>()
                if (filters.accepts(DescriptorKindFilter.FUNCTIONS)) {
                    val names = owner.functionNames(filters, nameFilter)
                    for (name in names) {
                        if (nameFilter(name)) {
                            ViewCommandBase.addAll(result, owner.functions(name, location))
                        }
                    }
                }
                val excluded = filters.excludes
                // The function pass does not make this check, but the variable and classifier
                // passes are also skipped when the filter's exclusions contain
                // ExcludedClasses.ANY.
                if (filters.accepts(DescriptorKindFilter.VARIABLES) && !excluded.contains(
                        ExcludedClasses.ANY)) {
                    val names = owner.variableNames(filters, nameFilter)
                    for (name in names) {
                        if (nameFilter(name)) {
                            result.addAll(owner.variables(name, location))
                        }
                    }
                }
                if (filters.accepts(DescriptorKindFilter.CLASSIFIERS) && !excluded.contains(
                        ExcludedClasses.ANY)) {
                    val names = owner.classifierNames(filters)
                    for (name in names) {
                        if (nameFilter(name)) {
                            result.addAll(owner.classifiers(name, location))
                        }
                    }
                }
                result.toList()
            }

            1 -> selectNames()
            2 -> owner.allNames()
            3 -> selectNames()
            else -> selectNames()
        }
    }

    /**
     * Index 1 yields function names and index 3 variable names. Every other index, including 0 and
     * 2 if this is called directly, yields classifier names. Null is passed in place of a name
     * filter.
     */
    fun selectNames(): Set<Name> = when (index) {
        1 -> owner.functionNames(DescriptorKindFilter.FUNCTIONS_ONLY, null)
        3 -> owner.variableNames(DescriptorKindFilter.VARIABLES_ONLY, null)
        else -> owner.classifierNames(DescriptorKindFilter.CLASSIFIERS_ONLY)
    }
}
