package ru.pelralin.troika.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.nfc3.NfcForegroundObserver
import moxy.MvpAppCompatFragment
import java.lang.reflect.ParameterizedType

/**
 * Base of the Moxy screens. The view binding is inflated in onCreateView through the static
 * inflate(LayoutInflater, ViewGroup, boolean) of VB, read from the direct superclass's type
 * argument, and dropped in onDestroyView.
 */
abstract class BaseFragment<VB : ViewBinding> : MvpAppCompatFragment() {

    private var viewBinding: VB? = null

    /** The binding of the current view; throws outside onCreateView..onDestroyView. */
    val binding: VB
        get() = requireBinding()

    fun requireBinding(): VB =
        viewBinding ?: throw IllegalStateException("${javaClass.simpleName} binding is null")

    fun logTag(): String = javaClass.simpleName

    /**
     * Whether the activity reads NFC tags while this screen is shown (NfcForegroundObserver
     * publishes it on every resume).
     */
    open fun hostActivity(): Boolean = true

    /** Whether the host shows the toolbar's back button and lets back leave this screen. */
    open fun isBackNavigationEnabled(): Boolean = true

    /** Shows or hides the screen's progress indicator; screens that have one override it. */
    open fun showProgress(show: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(NfcForegroundObserver(hostActivity()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        viewBinding = bindingClass
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
