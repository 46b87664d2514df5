/*
 * Maps a KotlinType to its toString text.
 */
package types

object ToStringMapper : (KotlinType) -> String {
    override operator fun invoke(type: KotlinType) = type.toString()
}
