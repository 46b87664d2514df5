package ru.pelralin.troika.ui.auth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.auth.listeners.FragmentEditorActionListener
import app.auth.listeners.LoginFragmentClickListener
import app.ui.permissions.ScreenState
import contacts.CountryPhoneFormat
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.models.Country
import ru.pelralin.troika.databinding.FragmentLoginBinding
import ru.pelralin.troika.ui.auth.mvp.LoginView
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.base.BaseFragment
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Screen 4: the phone number. The country row opens the phone-country picker; Done on the keyboard
 * or the button sends the code.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>(), LoginView {

    companion object {
        fun newInstance(args: Bundle?): LoginFragment = LoginFragment().apply { arguments = args }
    }

    private var phoneMask: MaskFormatWatcher? = null

    @InjectPresenter
    lateinit var presenter: LoginViewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutPhoneCountry.setOnClickListener(LoginFragmentClickListener(this, 0))
        binding.btnLogin.setOnClickListener(LoginFragmentClickListener(this, 1))
        binding.etPhone.setOnEditorActionListener(FragmentEditorActionListener(this, 0))
        presenter.selectedCountry?.let { setPhoneCountry(it) }
    }

    /**
     * Sends the typed number with the country's dialling code. An empty number shows the hint under
     * the field and sends nothing.
     */
    fun submitLogin() {
        val typed = binding.etPhone.text?.toString().orEmpty().filter { it.isDigit() }
        if (typed.isEmpty()) {
            binding.tvPhoneError.visibility = View.VISIBLE
            binding.etPhone.error = getString(R.string.login_enter_phone)
            setFocusPhoneNumber()
            return
        }
        binding.tvPhoneError.visibility = View.GONE
        binding.etPhone.error = null
        val code = presenter.selectedCountry?.phoneCode.orEmpty()
        // No push token is known at this point; the server takes an empty one.
        presenter.loginByPhone(code + typed, "")
    }

    override fun setFocusPhoneNumber() {
        binding.etPhone.requestFocus()
    }

    override fun startSafetyLogin() {
        submitLogin()
    }

    override fun showKeyboard(show: Boolean) {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (show) imm.showSoftInput(binding.etPhone, InputMethodManager.SHOW_IMPLICIT)
        else imm.hideSoftInputFromWindow(binding.etPhone.windowToken, 0)
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.btnLogin.isEnabled = !show
    }

    override fun showProgress(show: Boolean) = showLoading(show)

    /** Nothing on this screen needs a permission; a visible state offers its action. */
    override fun requestPermissions(state: ScreenState) {
        if (state.isVisible) state.onClick()
    }

    override fun setPhoneCountry(country: Country) {
        binding.tvPhoneCode.text = country.phoneCode
        // The number is typed into the country's mask (each '_' a digit); only its digits are sent.
        phoneMask?.removeFromTextView()
        phoneMask = CountryPhoneFormat.Companion.fromIso2(country.iso2)?.let { format ->
            MaskFormatWatcher(MaskImpl.createTerminated(format.value.map {
                if (it == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(it)
            }.toTypedArray())).apply { installOn(binding.etPhone) }
        }
        if (country.drawableRes != 0) binding.ivCountryFlag.setImageResource(country.drawableRes)
        else binding.ivCountryFlag.setImageDrawable(null)
        binding.ivCountryFlag.contentDescription = country.title
    }
}
