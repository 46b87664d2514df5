package ru.pelralin.troika.ui.orders.dialogs.readCard.mvp

import app.main.ReadCardScene
import moxy.InjectViewState
import ru.pelralin.troika.navigation.BasePresenter

@InjectViewState
class ReadCardPresenter : BasePresenter<ReadCardDialogView>() {
    private var reading = false
    private var cardReader: ReadCardScene? = null

    /**
     * Moves the sheet to scene. The scene is kept, so a view attached again (after rotation)
     * shows the same state without the animation.
     */
    fun showScene(scene: ReadCardScene) {
        reading = scene != ReadCardScene.END
        cardReader = scene
        viewState.changeReadCardAnimation(scene, true)
    }

    override fun attachView(view: ReadCardDialogView?) {
        super.attachView(view)
        cardReader?.let { view?.changeReadCardAnimation(it, false) }
    }
}
