/*
 * Declares queries and operations over type nodes and extends TypeEqualityChecker, with no
 * implementation of its own. Most members take one node (TypeArgument, TypeConstructor,
 * SimpleType, FlexibleType, ClassLikeType or CapturedType) and return a flag, a count, a related
 * node or a KotlinTypeRef. Four members return Unit, so they matter only through side effects.
 */
package delivery.api

import typeresults.ResultTypeRef
import types.KotlinTypeRef
import types.SimpleKotlinType
import types.TypeAliasDescriptor
import types.TypeArgumentList
import types.TypeBounds
import types.TypeParameterScope
import types.TypeSubstitutor
import types.TypeVariable
import typemarkers.CapturedTypeMarker
import typemarkers.ErrorType

interface TypeSystemContext : TypeEqualityChecker {
    
    fun isStarProjection(typeArgument: TypeArgument): Boolean
    
    /**
     * One of the four Unit members. It takes the same TypeArgument parameter as isStarProjection
     * but returns nothing.
     */
    fun markStarProjection(typeArgument: TypeArgument)
    
    /**
     * getTypeOf and getTypeRef share the ContextKey-to-KotlinTypeRef signature, so their types do
     * not tell them apart. getSubstitutor takes the same key.
     */
    fun getTypeOf(contextKey: ContextKey): KotlinTypeRef
    
    fun isInlineClass(typeConstructor: TypeConstructor): Boolean
    
    /**
     * One of three indexed lookups returning FlexibleType, with getCapturedArgument and
     * getFlexibleArgument. The interface sets no index range and no out-of-range result.
     */
    fun getArgumentAt(typeArgument: TypeArgument, i: Int): FlexibleType
    
    fun getBoundOf(typeProjection: TypeProjection): KotlinTypeRef
    
    fun isCapturedType(typeConstructor: TypeConstructor): Boolean
    
    fun isErrorType(typeArgument: TypeArgument): Boolean
    
    /**
     * Returns KotlinTypeRef, whereas getLowerType on the same SimpleType returns SimpleKotlinType.
     */
    fun getLowerBound(simpleType: SimpleType): KotlinTypeRef
    
    /**
     * Nothing in the interface ties getParameterCount to the size of this list, so implementations
     * must keep them consistent themselves.
     */
    fun getParameters(typeConstructor: TypeConstructor): List<TypeArgument>
    
    fun isIntersection(flexibleType: FlexibleType): Boolean
    
    /**
     * getArgumentsCount, getTypeArguments and getTypeArgumentList describe a SimpleType's
     * arguments as an Int, a List<TypeProjection> and a TypeArgumentList.
     */
    fun getArgumentsCount(simpleType: SimpleType): Int
    
    fun isUnitType(classLikeType: ClassLikeType): Boolean
    
    /**
     * Returns Unit, so any effect is on the given SimpleType or on the implementation's state.
     */
    fun clearCache(simpleType: SimpleType)
    
    fun getUpperBound(flexibleType: FlexibleType): SimpleKotlinType
    
    fun captureFromArguments(typeArgument: TypeArgument): CapturedType
    
    fun isDynamic(simpleKotlinType: SimpleKotlinType): Boolean
    
    fun createSubstitute(typeArgument: TypeArgument, rawType: RawType): KotlinTypeRef
    
    /**
     * The declared return type is non-nullable, so despite the name an implementation must return
     * a TypeSubstitution for every index it accepts.
     */
    fun getArgumentOrNull(typeConstructor: TypeConstructor, index: Int): TypeSubstitution
    
    fun isObjectType(classLikeType: ClassLikeType): Boolean
    
    /**
     * Takes a mutable ArrayList, so an implementation can modify the caller's list.
     */
    fun createIntersection(types: ArrayList<TypeProjection>): SimpleKotlinType
    
    fun lowerType(typeArgument: TypeArgument): TypeArgument
    
    /**
     * Maps SimpleType to SimpleType, while withNullability takes a TypeArgument and an explicit
     * flag and returns KotlinTypeRef.
     */
    fun makeNullable(simpleType: SimpleType): SimpleType
    
    fun getCapturedArgument(capturedType: CapturedType, i: Int): FlexibleType
    
    fun setTypeConstructor(typeArgument: TypeArgument, typeConstructor: TypeConstructor)
    
    fun getLowerType(simpleType: SimpleType): SimpleKotlinType
    
    fun getFlexibleArgument(simpleType: SimpleType, i: Int): FlexibleType
    
    fun getErrorType(typeArgument: TypeArgument): CapturedTypeMarker
    
    fun withNullability(typeArgument: TypeArgument, nullable: Boolean): KotlinTypeRef
    
    fun getTypeParameterScope(simpleType: SimpleType): TypeParameterScope
    
    fun getClassifier(typeArgument: TypeArgument): ClassLikeType
    
    fun isProjection(typeArgument: TypeArgument): Boolean
    
    fun getVariance(typeSubstitution: TypeSubstitution): Variance
    
    fun isFinalClass(typeConstructor: TypeConstructor): Boolean
    
    fun getTypeAlias(classifierType: ClassifierType): TypeAliasDescriptor
    
    /**
     * The declared return type is ErrorType, not a general type reference.
     */
    fun getDefaultType(classLikeType: ClassLikeType): ErrorType
    
    fun getSize(capturedType: CapturedType): Int
    
    /**
     * Tests a SimpleType, while isNullableType tests a TypeConstructor; the two are separate
     * members.
     */
    fun isNullable(simpleType: SimpleType): Boolean
    
    fun getTypeRef(contextKey: ContextKey): KotlinTypeRef
    
    fun getRawType(classLikeType: ClassLikeType): RawType
    
    fun getParameterCount(typeConstructor: TypeConstructor): Int
    
    fun isDefinitelyNotNull(typeArgument: TypeArgument): Boolean
    
    fun getTypeParameter(typeArgument: TypeArgument): TypeParameterScope
    
    fun getBounds(simpleType: SimpleType): TypeBounds
    
    fun isPrimitive(typeConstructor: TypeConstructor): Boolean
    
    fun getSubstitutor(contextKey: ContextKey): TypeSubstitutor
    
    fun getSupertypes(typeConstructor: TypeConstructor): Collection<TypeProjection>
    
    fun getMemberType(simpleType: SimpleType): KotlinTypeRef
    
    fun isSmartCastable(typeArgument: TypeArgument): Boolean
    
    fun isNothing(simpleType: SimpleType): Boolean
    
    fun isClassType(simpleType: SimpleType): Boolean
    
    /**
     * Pairs a TypeSubstitution with a TypeConstructor, unlike areEqual, which compares two
     * TypeConstructor values.
     */
    fun isSubtypeOf(typeSubstitution: TypeSubstitution, typeConstructor: TypeConstructor): Boolean
    
    fun isTypeVariable(typeConstructor: TypeConstructor): Boolean
    
    /**
     * The only member that takes a TypeCheckerState and the only one that returns ResultTypeRef.
     */
    fun getReturnType(typeCheckerState: TypeCheckerState): ResultTypeRef
    
    fun getTypeArguments(simpleType: SimpleType): List<TypeProjection>
    
    fun getTypeDescriptor(classLikeType: ClassLikeType): SimpleKotlinType
    
    fun getDefinition(simpleType: SimpleType): KotlinTypeRef
    
    fun getTypes(typeArgument: TypeArgument): Set<TypeProjection>
    
    fun areEqual(typeConstructor: TypeConstructor, other: TypeConstructor): Boolean
    
    fun getTypeVariable(typeArgument: TypeArgument): TypeVariable
    
    fun isNullableType(typeConstructor: TypeConstructor): Boolean
    
    fun isSingleClass(typeConstructor: TypeConstructor): Boolean
    
    /**
     * Returns Unit, unlike makeNullable, which returns a SimpleType.
     */
    fun makeDefinitelyNotNull(typeArgument: TypeArgument)
    
    /**
     * getVariance reads a TypeSubstitution and getVarianceOf reads a FlexibleType; both return
     * Variance.
     */
    fun getVarianceOf(flexibleType: FlexibleType): Variance
    
    fun getTypeArgumentList(simpleType: SimpleType): TypeArgumentList
}
