/*
 * A two-argument function object that creates a SemaphoreSegmentNode for the given id, linked to
 * the given previous node, with 0 as the third constructor value. Callers share the single FACTORY
 * instance, whose metadata names createSegment on SemaphoreSettings.
 */
package app.handlers

import kotlin.jvm.internal.j_2

class SemaphoreSegmentFactory(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    j_2(arity, owner, name, signature, flags),
    (Long, SemaphoreSegmentNode?) -> app.handlers.SemaphoreSegmentNode {
    override
    /**
     * No caching takes place, so repeated calls with the same id yield separate nodes.
     */
    operator fun invoke(
        id: Long,
        prev: app.handlers.SemaphoreSegmentNode?
    ): app.handlers.SemaphoreSegmentNode {
        // read only for its side effect of initializing SemaphoreSettings
        val segmentSize = SemaphoreSettings.segmentSize
        return app.handlers.SemaphoreSegmentNode(
            id,
            prev,
            0
        )
    }

    companion object {
        @JvmField
        val FACTORY: SemaphoreSegmentFactory =
            SemaphoreSegmentFactory(
                2,
                SemaphoreSettings::class.java,
                "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
                1
            )
    }
}
