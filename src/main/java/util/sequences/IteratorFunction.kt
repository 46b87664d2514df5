/*
 * Holds one function reference that calls iterator() on any SourceSequence.
 */
package util.sequences

object IteratorFunction {
    val ITERATOR: (SourceSequence<*>) -> Iterator<*> = SourceSequence<*>::iterator
}
