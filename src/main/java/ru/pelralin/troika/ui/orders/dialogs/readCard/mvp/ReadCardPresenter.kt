package ru.pelralin.troika.ui.orders.dialogs.readCard.mvp

import app.main.ReadCardScene
import moxy.InjectViewState
import ru.pelralin.troika.navigation.BasePresenter

@InjectViewState
class ReadCardPresenter : BasePresenter<ReadCardDialogView>() {
    private var reading = false
    private var cardReader: ReadCardScene? = null
}
