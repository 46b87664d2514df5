/*
 * Signals through a shared BooleanRef when a MotionLayout has finished moving toward a
 * MotionState; start, change and trigger events are ignored.
 */
package transition

import androidx.constraintlayout.motion.widget.MotionLayout
import app.card.MotionTransitionListener
import kotlin.jvm.internal.Ref
import transition.MotionState

class TransitionCompletionListener(
    @JvmField val state: MotionState,
    @JvmField val isTransitionCompleted: Ref.BooleanRef
) : MotionTransitionListener {

    // On reaching the intermediate state, continue to the final one; any other completion ends the wait.
    override fun onTransitionCompleted(layout: MotionLayout?, id: Int) {
        // With a null extra no id can match, so the first completion sets the flag. With extra X,
        // completing X starts the move to state.id, and the next completion sets the flag.
        when (state.extra) {
            id -> layout?.transitionToState(state.id)
            else -> isTransitionCompleted.element = true
        }
    }

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
