package app.main

import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import ru.pelralin.troika.ui.main.MainFragment

suspend fun MainFragment.motionStateCoroutine(base: MotionLayout, state: ReadCardScene) {
    val mismatchFlag = Ref.BooleanRef()
    val listener = TransitionCompletionListener(state, mismatchFlag)
    base.addTransitionListener(listener)
    // The animation starts at extra when present so the listener can chain on to id. Otherwise it
    // goes straight to id.
    state.extra?.let(base::transitionToState) ?: base.transitionToState(state.id)
    // Poll until the listener reports that the final transition has completed
    try {
        while (!mismatchFlag.element) {
            delay(100)
        }
    } finally {
        // The listener is removed after completion or cancellation, so later transitions leave
        // the flag untouched.
        base.removeTransitionListener(listener)
    }
    sceneAnimation = null
    if (state == ReadCardScene.END) {
        presenter.refreshCard()
    }
}
