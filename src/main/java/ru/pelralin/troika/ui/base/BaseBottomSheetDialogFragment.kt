package ru.pelralin.troika.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import moxy.MvpDelegate
import moxy.MvpDelegateHolder

/**
 * A bottom sheet with a view binding and Moxy presenters (the same delegate calls as
 * moxy.MvpAppCompatDialogFragment). Subclasses keep the binding: createBinding inflates and stores
 * it, getBinding/setBinding read and clear it.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment(), MvpDelegateHolder {

    private var isStateSaved = false
    private var mvpDelegate: MvpDelegate<out BaseBottomSheetDialogFragment<VB>>? = null

    abstract fun createBinding(): ViewBinding

    abstract fun getBinding(): ViewBinding?

    abstract fun setBinding(binding: ViewBinding?)

    @Suppress("UNCHECKED_CAST")
    fun requireBinding(): VB =
        getBinding() as VB? ?: throw IllegalStateException("${javaClass.simpleName} binding is null")

    override fun getMvpDelegate(): MvpDelegate<*> =
        mvpDelegate ?: MvpDelegate(this).also { mvpDelegate = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getMvpDelegate().onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding().root

    override fun onResume() {
        super.onResume()
        isStateSaved = false
        getMvpDelegate().onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
        getMvpDelegate().onSaveInstanceState(outState)
        getMvpDelegate().onDetach()
    }

    override fun onStop() {
        super.onStop()
        getMvpDelegate().onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setBinding(null)
        getMvpDelegate().onDetach()
        getMvpDelegate().onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (requireActivity().isFinishing) {
            getMvpDelegate().onDestroy()
            return
        }
        if (isStateSaved) {
            isStateSaved = false
            return
        }
        var anyParentIsRemoving = false
        var parent = parentFragment
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }
        if (isRemoving || anyParentIsRemoving) {
            getMvpDelegate().onDestroy()
        }
    }
}
