package ru.pelralin.troika.ui.orders.dialogs.readCard.mvp

import app.main.ReadCardScene
import moxy.MvpView
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType

/** The read-card sheet: moves its card animation to a scene (command: MultiViewCommand type 2). */
@StateStrategyType(SkipStrategy::class)
interface ReadCardDialogView : MvpView {
    fun changeReadCardAnimation(scene: ReadCardScene, animate: Boolean)
}
