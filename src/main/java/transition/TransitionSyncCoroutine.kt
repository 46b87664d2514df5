/*
 * Builds a coroutine block that registers a TransitionCompletionListener before starting the
 * transition, so no completion is missed, and then polls the flag that listener sets. When extra
 * is present the layout goes there first, and the listener chains on to the final id.
 */
package transition

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import transition.MotionState
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorViewPresenter

// Moves the layout to the given state, waits until the transition has finished and then updates the presenter.
internal fun transitionSyncCoroutine(
    layout: MotionLayout,
    state: MotionState,
    dialog: JaldaTorDialog
): suspend CoroutineScope.() -> Unit = {
    val isTransitionCompleted = Ref.BooleanRef()
    val listener = TransitionCompletionListener(state, isTransitionCompleted)

    layout.addTransitionListener(listener)

    when(val extra = state.extra) {
        null -> layout.transitionToState(state.id)
        else -> layout.transitionToState(extra)
    }

    try {
        // Polls every 100 ms. Because delay is cancellable, cancelling the scope leaves the loop
        // here through finally and skips the presenter updates.
        while (!isTransitionCompleted.element) {
            delay(100)
        }
    } finally {
        layout.removeTransitionListener(listener)
    }

    val presenter: JaldaTorViewPresenter = dialog.presenter
    presenter.wasLastTransitionEnd = state == MotionState.END
    presenter.motionToStateAfterPrint = null
}
