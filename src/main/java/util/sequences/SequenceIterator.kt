/*
 * Iterates either a GeneratorSequence (kind 0) or a SliceSequence (kind 1), and the current and
 * position fields mean different things for each. For generators, position -2 means not started,
 * -1 means the value was consumed, 0 means done and 1 means a value is ready. For slices, current
 * holds the underlying iterator and position counts the elements consumed.
 */
package util.sequences

class SequenceIterator private constructor(
    @JvmField val kind: Int,
    @JvmField val source: SourceSequence<*>
) : Iterator<Any?> {

    @JvmField
    var current: Any? = null
    @JvmField
    var position: Int = 0

    constructor(source: GeneratorSequence<*>) : this(0, source) {
        position = -2
    }

    @Suppress("UNCHECKED_CAST")
    fun computeNext() {
        // The first value comes from getInitialValue and each later one from the previous value; a
        // null result ends the sequence.
        current =
            if (position == -2) (source as GeneratorSequence<*>).getInitialValue.invoke()
            else (source as GeneratorSequence<Any>).getNextValue(current!!)
        position = if (current == null) 0 else 1
    }

    constructor(source: SliceSequence<*>) : this(1, source) {
        current = (source as SliceSequence<*>).sequence.iterator()
    }

    fun skipToStart() {
        // Skipping happens lazily on the first hasNext or next call, and stops early if the
        // underlying iterator runs out.
        while (position < (source as SliceSequence<*>).startIndex && (current as Iterator<*>).hasNext()) {
            (current as Iterator<*>).next()
            position++
        }
    }

    override fun hasNext(): Boolean {
        if (kind == 1) {
            skipToStart()
            return position < (source as SliceSequence<*>).endIndex && (current as Iterator<*>).hasNext()
        } else {
            if (position < 0) computeNext()
            return position == 1
        }
    }

    override fun next(): Any? {
        if (kind == 1) {
            skipToStart()
            var p = position
            // Example: with startIndex 2 and endIndex 4, only the elements at indices 2 and 3 are
            // returned.
            if (p >= (source as SliceSequence<*>).endIndex)
                throw NoSuchElementException()
            p++
            position = p
            return (current as Iterator<*>).next()
        } else {
            if (position < 0) computeNext()
            if (position == 0) throw NoSuchElementException()
            val r = current
            position = -1
            return r
        }
    }
}
