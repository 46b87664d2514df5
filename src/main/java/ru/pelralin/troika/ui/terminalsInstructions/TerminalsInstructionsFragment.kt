package ru.pelralin.troika.ui.terminalsInstructions

import android.os.Bundle
import moxy.presenter.InjectPresenter
import ru.pelralin.troika.databinding.FragmentTerminalsInstructionsBinding
import ru.pelralin.troika.ui.base.BaseFragment

/**
 * Terminals instructions (screen 23), opened from main's "show all": how a bought ticket gets onto
 * the card at MKB and Eleksnet terminals, at the metro's terminals and on transport.
 */
class TerminalsInstructionsFragment : BaseFragment<FragmentTerminalsInstructionsBinding>(), TerminalsInstructionsView {

    @InjectPresenter
    lateinit var presenter: TerminalsInstructionsViewPresenter

    companion object {
        fun newFragment(args: Bundle?): TerminalsInstructionsFragment =
            TerminalsInstructionsFragment().apply { arguments = args }
    }
}
