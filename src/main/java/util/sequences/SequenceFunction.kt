/*
 * Its kind picks the behaviour: 0 returns a SourceSequence's iterator, 1 returns the input
 * unchanged, and any other value tests for null.
 */
package util.sequences

import kotlin.jvm.internal.Lambda

class SequenceFunction(
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as SourceSequence<*>).iterator()
        1 -> input
        else -> input == null
    }

    companion object {
        @JvmField
        val ITERATOR = SequenceFunction(0)

        @JvmField
        val IDENTITY = SequenceFunction(1)

        @JvmField
        val IS_NULL = SequenceFunction(2)
    }
}
