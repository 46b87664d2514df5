/*
 * Signals, through a shared boolean ref, that a ReadCardScene transition has finished, first
 * passing through the optional extra state.
 */
package app.readcard

import androidx.constraintlayout.motion.widget.MotionLayout
import app.card.MotionTransitionListener
import app.main.ReadCardScene
import kotlin.jvm.internal.Ref

class ReadCardTransitionListener(
    private val state: ReadCardScene,
    private val doneRef: Ref.BooleanRef
) : MotionTransitionListener {
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Completing at extra starts the second leg toward id; any other completed id, or no extra
        // at all, marks the transition done.
        if (state.extra == null || currentId != state.extra) {
            doneRef.element = true
        } else motionLayout?.transitionToState(state.id)
    }

    /**
     * Progress, start and trigger events are ignored.
     */
    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) = Unit

    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
    ) = Unit

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) = Unit
}
