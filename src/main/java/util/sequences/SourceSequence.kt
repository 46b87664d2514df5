/*
 * The minimal sequence contract: anything that can hand out an Iterator of T.
 */
package util.sequences

interface SourceSequence<out T> {
    fun iterator(): Iterator<T>
}
