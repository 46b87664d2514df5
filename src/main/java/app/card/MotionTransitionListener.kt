package app.card

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Marker over MotionLayout.TransitionListener that declares no members of its own.
 */
interface MotionTransitionListener : MotionLayout.TransitionListener
