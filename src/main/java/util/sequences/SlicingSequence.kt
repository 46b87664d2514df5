/*
 * A SourceSequence that can also produce drop and take subsequences by count.
 */
package util.sequences

interface SlicingSequence<out T> : SourceSequence<T> {
    fun drop(numberOfElements: Int): SourceSequence<T>
    fun take(numberOfElements: Int): SourceSequence<T>
}
