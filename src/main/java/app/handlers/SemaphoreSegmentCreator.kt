/*
 * A function object that builds a new SemaphoreSegmentNode from an id and an optional previous
 * node, always passing 0 as the third argument. The shared FACTORY instance carries arity 2 and a
 * reference description for createSegment on SemaphoreSettings.
 */
package app.handlers

import kotlin.jvm.internal.j_2

class SemaphoreSegmentCreator(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags),
    (Long, SemaphoreSegmentNode?) -> app.handlers.SemaphoreSegmentNode {
    override
    /**
     * Each call returns a new node, and a null prev is passed to the constructor as it is.
     */
    operator fun invoke(
        id: Long,
        prev: app.handlers.SemaphoreSegmentNode?
    ): SemaphoreSegmentNode {
        // read only for its side effect of initializing SemaphoreSettings
        val segmentSize = SemaphoreSettings.segmentSize
        return SemaphoreSegmentNode(
            id,
            prev,
            0
        )
    }

    companion object {
        @JvmField
        val FACTORY: SemaphoreSegmentCreator =
            SemaphoreSegmentCreator(
                2,
                SemaphoreSettings::class.java,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1
            )
    }
}
