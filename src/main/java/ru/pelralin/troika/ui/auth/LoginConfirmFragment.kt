package ru.pelralin.troika.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.auth.listeners.LoginConfirmCallback
import app.auth.listeners.LoginConfirmTextWatcher
import app.card.CodeSegmentTextWatcher
import app.card.SegmentDeleteKeyListener
import app.handlers.FragmentCallbacks
import com.google.android.gms.auth.api.phone.SmsRetriever
import listener.SmsRetrieverListener
import logging.AppLogger
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentLoginConfirmBinding
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmView
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter
import ru.pelralin.troika.ui.base.BaseFragment
import sms.SmsRetrieverReceiver

/**
 * Screen 25: the SMS code, one digit a segment. A full code is sent at once; the SMS itself is read
 * through the SMS User Consent API and fills the segments.
 */
class LoginConfirmFragment : BaseFragment<FragmentLoginConfirmBinding>(), LoginConfirmView, SmsRetrieverListener {

    companion object {
        private const val CODE_LENGTH = 4

        fun newInstance(args: Bundle?): LoginConfirmFragment = LoginConfirmFragment().apply { arguments = args }

        /** A segment was edited or deleted (any segment): the code kept by the presenter follows it. */
        @JvmStatic
        fun onCallback(fragment: LoginConfirmFragment) {
            fragment.presenter.smsCode = fragment.typedCode()
            fragment.showIncorrectCode(false)
        }

        /** The text changed: a full code is sent. */
        @JvmStatic
        fun onCodeChanged(fragment: LoginConfirmFragment) {
            if (fragment.view == null) return
            val code = fragment.typedCode()
            fragment.presenter.smsCode = code
            if (code.length == CODE_LENGTH && fragment.segments().all { it.text.length == 1 }) {
                fragment.presenter.confirmCode()
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: LoginConfirmViewPresenter

    private var smsReceiver: SmsRetrieverReceiver? = null

    /** The consent screen's answer: the SMS text, whose four digits are the code. */
    private val consentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            if (result.resultCode == Activity.RESULT_OK && message != null) {
                Regex("\\d{$CODE_LENGTH}").find(message)?.value?.let { presenter.viewState.setSmsCode(it.toCharArray()) }
            }
        }

    private fun segments(): List<EditText> =
        listOf(binding.etCode1, binding.etCode2, binding.etCode3, binding.etCode4)

    private fun typedCode(): String = segments().joinToString("") { it.text.toString().trim() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val segments = segments()
        segments.forEachIndexed { index, segment ->
            // A typed digit moves on to the next segment; the last one stays.
            val next = segments.getOrElse(index + 1) { segment }
            segment.addTextChangedListener(CodeSegmentTextWatcher(next, LoginConfirmCallback(this, index), 0))
            segment.addTextChangedListener(CodeSegmentTextWatcher(segment, segment, 1))
            segment.addTextChangedListener(LoginConfirmTextWatcher(this))
            segment.setOnKeyListener(SegmentDeleteKeyListener(segment, segments.getOrNull(index - 1), LoginConfirmCallback(this, index)))
        }
        binding.tvResend.setOnClickListener { presenter.resendCode() }
    }

    override fun onDestroyView() {
        smsReceiver?.let {
            it.listener = null
            requireContext().unregisterReceiver(it)
        }
        smsReceiver = null
        super.onDestroyView()
    }

    override fun clearAllSegmentsCode() {
        segments().forEach { it.setText("") }
    }

    override fun requestFocusOnFirstCodeSegment() {
        binding.etCode1.requestFocus()
    }

    /** Listens for the code's SMS (one message) through the SMS User Consent API. */
    override fun startSMSListener() {
        if (smsReceiver == null) {
            val receiver = SmsRetrieverReceiver().also { it.listener = this }
            ContextCompat.registerReceiver(
                requireContext(), receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
            )
            smsReceiver = receiver
        }
        val callback = FragmentCallbacks(this, 2)
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
            .addOnSuccessListener { callback(it) }
            .addOnFailureListener { AppLogger.error(logTag() + ".startSMSListener", it) }
    }

    override fun updateBackgroundNotFilledCodeSegments() {
        segments().filter { it.text.isNullOrBlank() }.forEach {
            it.background = AppCompatResources.getDrawable(requireContext(), R.drawable.bg_rounded_outline_code_empty)
            it.error = getString(R.string.login_confirm_enter_code)
        }
    }

    override fun showIncorrectCode(show: Boolean) {
        binding.tvIncorrectCode.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showKeyboard(show: Boolean) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) imm.showSoftInput(binding.etCode1, InputMethodManager.SHOW_IMPLICIT)
        else imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgress(show: Boolean) = showLoading(show)

    /** The countdown, or (enabled) the link asking for a new code. */
    override fun setResendText(text: SpannableString, enabled: Boolean) {
        binding.tvResend.text = text
        binding.tvResend.alpha = if (enabled) 1f else 0.5f
    }

    override fun setSmsCode(code: CharArray) {
        segments().forEachIndexed { index, segment -> segment.setText(code.getOrNull(index)?.toString().orEmpty()) }
    }

    override fun setTextMessageAuthCodeSentToNumber(phone: String) {
        binding.tvCodeSentTo.text = getString(R.string.login_confirm_code_sent_to, phone)
    }

    override fun onConsentIntent(consentIntent: Intent?) {
        if (consentIntent != null) consentLauncher.launch(consentIntent)
    }

    override fun onConsentFailed(error: Throwable) {
        AppLogger.error(logTag() + ".onConsentFailed", error)
    }

    override fun onSmsTimeout() {
        AppLogger.log(logTag() + ".onSmsTimeout")
    }

    override fun onSmsError(error: Throwable) {
        AppLogger.error(logTag() + ".onSmsError", error)
    }
}
