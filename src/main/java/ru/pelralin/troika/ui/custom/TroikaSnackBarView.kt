package ru.pelralin.troika.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.snackbar.ContentViewCallback
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.CustomViewTroikaSnackBarBinding
import ui.snackbar.SnackBarAction

/**
 * The content of the app's snackbar (root of layout_troika_snack_bar): a message and an optional
 * action. As a ContentViewCallback it fades its texts in and out with the bar.
 */
class TroikaSnackBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private val binding: CustomViewTroikaSnackBarBinding

    init {
        orientation = HORIZONTAL
        if (background == null) setBackgroundResource(R.color.black_text_2)
        binding = CustomViewTroikaSnackBarBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setMessage(message: String?) {
        binding.messageText.text = message
    }

    /**
     * Shows the action's button text; a click runs its onActionClick and then onClicked (the bar
     * uses it to dismiss itself). A null action hides the button.
     */
    fun setAction(action: SnackBarAction?, onClicked: (() -> Unit)? = null) {
        val actionText = binding.actionText
        if (action == null) {
            actionText.visibility = View.GONE
            actionText.setOnClickListener(null)
            return
        }
        actionText.text = action.actionButtonText
        actionText.visibility = View.VISIBLE
        actionText.setOnClickListener {
            action.onActionClick?.invoke()
            onClicked?.invoke()
        }
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        fade(0f, 1f, delay, duration)
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        fade(1f, 0f, delay, duration)
    }

    private fun fade(from: Float, to: Float, delay: Int, duration: Int) {
        listOf(binding.messageText, binding.actionText).forEach {
            it.alpha = from
            it.animate().alpha(to).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
        }
    }
}
