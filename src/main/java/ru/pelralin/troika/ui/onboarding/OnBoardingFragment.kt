package ru.pelralin.troika.ui.onboarding

import android.os.Bundle
import android.view.View
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.R
import ru.pelralin.troika.databinding.FragmentOnBoardingBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingView
import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingViewPresenter

/** Onboarding (screen 7): one page at a time, its title and text, next (start on the last) and skip. */
class OnBoardingFragment : BaseFragment<FragmentOnBoardingBinding>(), OnBoardingView {

    @InjectPresenter
    lateinit var presenter: OnBoardingViewPresenter

    override fun isBackNavigationEnabled(): Boolean = false

    override fun hostActivity(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener { presenter.onNextClicked() }
        binding.btnSkip.setOnClickListener { presenter.finish() }
    }

    override fun setNextPage(page: Int) {
        val titles = resources.getStringArray(R.array.onboarding_titles)
        val texts = resources.getStringArray(R.array.onboarding_texts)
        val index = page.coerceIn(0, titles.size - 1)
        binding.tvOnBoardingTitle.text = titles[index]
        binding.tvOnBoardingText.text = texts[index]
        binding.tvOnBoardingPage.text = getString(R.string.onboarding_page, index + 1, titles.size)
        binding.btnNext.setText(if (index == titles.size - 1) R.string.onboarding_start else R.string.onboarding_next)
    }

    companion object {
        fun newInstance(args: Bundle?): OnBoardingFragment = OnBoardingFragment().apply { arguments = args }
    }
}
