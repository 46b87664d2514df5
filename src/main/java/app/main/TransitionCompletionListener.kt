/*
 * Drives a two-step MotionLayout animation and signals its end through a shared flag that
 * motionStateCoroutine polls every 100 ms. Only completion events matter; the other callbacks do
 * nothing.
 */
package app.main

import androidx.constraintlayout.motion.widget.MotionLayout
import app.card.MotionTransitionListener
import kotlin.jvm.internal.Ref

class TransitionCompletionListener(
        private val state: ReadCardScene,
        private val mismatchFlag: Ref.BooleanRef,
) : MotionTransitionListener {

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) = Unit
    override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit
    override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit

    /**
     * With extra 5 and id 7, completing 5 starts the move to 7; completing 7 sets the flag. When
     * extra is null, every completion sets it.
     */
    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        if (currentId != state.extra) {
            mismatchFlag.element = true
        } else {
            layout?.transitionToState(state.id)
        }
    }
}
