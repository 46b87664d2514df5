package ru.pelralin.troika.ui.supportService

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import ru.pelralin.troika.databinding.ActivitySupportChatBinding

/**
 * The support chat (opened from help): the online-chat SDK's ChatView on a screen of its own.
 */
class SupportChatActivity : AppCompatActivity() {

    lateinit var binding: ActivitySupportChatBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(ru.pelralin.troika.R.string.help_support_chat)
        // The chat view shows its own state; the loading cover is only for the SDK's start.
        binding.loadingContainer.root.isVisible = false
    }
}
