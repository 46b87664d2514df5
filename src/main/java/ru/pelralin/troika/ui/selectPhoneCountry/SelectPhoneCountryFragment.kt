package ru.pelralin.troika.ui.selectPhoneCountry

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.phonecountry.PhoneCountryItem
import app.ui.listeners.FormTextWatcher
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentSelectPhoneCountryBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryView
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter

/** Screen 17: pick the phone country; the search field filters the list. */
class SelectPhoneCountryFragment : BaseFragment<FragmentSelectPhoneCountryBinding>(), SelectPhoneCountryView {

    companion object {
        fun newFragment(args: Bundle?): SelectPhoneCountryFragment =
            SelectPhoneCountryFragment().apply { arguments = args }
    }

    @InjectPresenter
    lateinit var presenter: SelectPhoneCountryViewPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        binding.etSearch.setText(presenter.searchQuery)
        // 2: the phone-country search of FormTextWatcher.
        binding.etSearch.addTextChangedListener(FormTextWatcher(this, 2))
    }

    override fun setAdapter(adapter: PhoneCountryItem) {
        binding.rvCountries.adapter = adapter
    }

    override fun showEmptyList(show: Boolean) {
        binding.tvEmptyList.visibility = if (show) View.VISIBLE else View.GONE
    }
}
