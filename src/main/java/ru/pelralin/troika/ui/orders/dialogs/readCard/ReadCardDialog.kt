package ru.pelralin.troika.ui.orders.dialogs.readCard

import android.content.DialogInterface
import androidx.viewbinding.ViewBinding
import app.config.FeatureFlags
import app.main.ReadCardScene
import app.readcard.ReadCardCallbacks
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.LayoutReadCardBinding
import ru.pelralin.troika.ui.base.BaseBottomSheetDialogFragment
import ru.pelralin.troika.ui.orders.dialogs.readCard.mvp.ReadCardDialogView
import ru.pelralin.troika.ui.orders.dialogs.readCard.mvp.ReadCardPresenter

/**
 * The "hold the card to the phone" sheet the orders and payment screens open before reading a
 * card by NFC. The opener sets callback and pushes the read's progress with updateState; a
 * dismissal (by the user or the opener) reaches callback.onDismiss.
 */
class ReadCardDialog : BaseBottomSheetDialogFragment<LayoutReadCardBinding>(), ReadCardDialogView {

    @InjectPresenter
    lateinit var presenter: ReadCardPresenter

    var callback: ReadCardCallbacks? = null

    private var binding: LayoutReadCardBinding? = null

    override fun createBinding(): ViewBinding {
        binding = LayoutReadCardBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun getBinding(): ViewBinding? = binding

    override fun setBinding(binding: ViewBinding?) {
        this.binding = binding as LayoutReadCardBinding?
    }

    /** Moves the card animation to scene (STATE_1 card found, STATE_2 reading, END done). */
    fun updateState(scene: ReadCardScene) {
        presenter.showScene(scene)
    }

    override fun changeReadCardAnimation(scene: ReadCardScene, animate: Boolean) {
        val motion = binding?.root ?: return
        if (animate) motion.transitionToState(scene.id) else motion.jumpToState(scene.id)
    }

    /** The opener reads the card held to the phone: the activity does not open main for it. */
    override fun onResume() {
        super.onResume()
        FeatureFlags.enabled = false
    }

    override fun onPause() {
        FeatureFlags.enabled = true
        super.onPause()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme
}
