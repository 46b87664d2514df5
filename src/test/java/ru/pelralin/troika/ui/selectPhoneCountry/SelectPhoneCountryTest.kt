package ru.pelralin.troika.ui.selectPhoneCountry

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.auth.LoginConfirmFragment
import ru.pelralin.troika.ui.auth.LoginFragment
import ru.pelralin.troika.ui.auth.SignInScreens.startAtLogin
import ru.pelralin.troika.ui.auth.SignInScreens.shown

/** Screen 17: the phone countries, searched, and the one picked comes back to the login (201). */
class SelectPhoneCountryTest : AppTest() {

    @Test
    fun aCountryPickedFromTheSearchComesBackToTheLogin() {
        val activity = startAtLogin()
        activity.shown<LoginFragment>()!!.binding.layoutPhoneCountry.performClick()
        idle()
        val picker = activity.shown<SelectPhoneCountryFragment>()!!
        val list = picker.binding.rvCountries
        assertEquals(18, list.adapter!!.itemCount)

        picker.binding.etSearch.setText("Armen")
        idle()
        val rows = picker.binding.rvCountries
        assertEquals(1, rows.adapter!!.itemCount)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.getChildAt(0)
        assertEquals("+374", row.findViewById<TextView>(R.id.tvCode).text.toString())
        row.performClick()
        idle()

        val login = activity.shown<LoginFragment>()!!
        assertEquals("+374", login.binding.tvPhoneCode.text.toString())
        login.binding.etPhone.setText("91234567")
        assertEquals("(91) 234 - 567", login.binding.etPhone.text.toString())
        login.binding.btnLogin.performClick()
        await { activity.shown<LoginConfirmFragment>() != null }
        assertEquals(1, backend.smsTo("+37491234567").size)
    }
}
