/*
 * Contract for deciding whether two TypeArgument values count as equal types.
 */
package delivery.api;

public interface TypeEqualityChecker {
    boolean areEqualTypes(TypeArgument a, TypeArgument b);
}
