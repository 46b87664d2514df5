/*
 * Converts an ItemGroup to a list by calling its toList.
 */
package listops

object ToListFunction : (ItemGroup) -> List<Any?> {
    override fun invoke(iterable: ItemGroup): List<Any?> = iterable.toList()
}
