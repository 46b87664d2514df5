/*
 * Moves a MotionLayout to a ReadCardScene's state and suspends until the transition settles, then
 * updates the dialog's presenter. The job and its listener share a boolean ref that the listener
 * sets and the job polls.
 */
package app.readcard

import androidx.constraintlayout.motion.widget.MotionLayout
import app.main.ReadCardScene
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog

class ReadCardTransitionJob(
    private val layout: MotionLayout,
    private val state: ReadCardScene,
    private val dialog: ReadCardDialog
) {
    suspend fun run() {
        val doneRef = Ref.BooleanRef()
        val listener = ReadCardTransitionListener(state, doneRef)
        layout.setTransitionListener(listener)
        // If extra is set, that state is entered first and the listener chains on to id.
        state.extra?.let(layout::transitionToState)
            ?: layout.transitionToState(state.id)
        // Poll until the listener reports that the transition has settled
        while (doneRef.element.not()) {
            delay(100)
        }
        layout.removeTransitionListener(listener)
        dialog.presenter.run {
            reading = state == ReadCardScene.END
            transitionJob = null
        }
    }
}
