/*
 * A base fragment that builds its view binding and view model from its own generic type arguments.
 * At construction it reads the direct superclass's type parameters through reflection. In onCreate
 * it obtains the view model from the fragment's store and gives it the activity's router and the
 * arguments bundle. In onCreateView it inflates the binding reflectively. The lifecycle overrides
 * are final, so subclasses cannot skip these steps.
 */
package app.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import logging.AppLogger
import app.nfc3.NfcForegroundObserver
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

abstract class BaseFragmentWithViewModel<VB: ViewBinding, VM: BaseViewModel>: Fragment() {
    /**
     * The cast holds only when the concrete subclass extends this class directly with concrete
     * type arguments. With an intermediate class in between, genericSuperclass is not a
     * ParameterizedType, and construction fails.
     */
    val viewModelClass: Class<VM> =
        (javaClass.genericSuperclass as ParameterizedType)
            .run {
                actualTypeArguments[1] as Class<VM>
            }

    val inflateMethod: Method =
        (javaClass.genericSuperclass as ParameterizedType)
            .run {
                val clazz = actualTypeArguments[0] as Class<VB>
                // View binding classes expose a static inflate(LayoutInflater, ViewGroup,
                // boolean). Boolean::class.java is the primitive boolean class, which matches that
                // signature.
                clazz.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.java,
                )
            }

    open val isBindingEnabled: Boolean = true

    var binding: VB? = null
        private set

    fun requireBinding(): VB =
        binding ?: throw Exception("${javaClass.simpleName} _binding is null")

    var viewModel: VM? = null
        private set

    fun requireViewModel(): VM = viewModel
        ?: throw UninitializedPropertyAccessException("lateinit property viewModel has not been initialized")

    val lifecycleObserver: Lazy<Any> = lazy(FragmentViewModelProvider(this, 0))

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(lifecycleObserver.value as NfcForegroundObserver)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AppLogger.log("${this@BaseFragmentWithViewModel.javaClass.simpleName}.onCreate()")

        @Suppress("UNCHECKED_CAST")
        viewModel = createViewModelLazy(
            viewModelClass.kotlin,
            FragmentViewModelProvider(this, 1) as () -> ViewModelStore,
        ).value

        requireViewModel().run {
            // Throws ClassCastException if the host activity does not implement
            // ExtendedRouterProvider.
            router = (activity as ExtendedRouterProvider).run {
                router
            }
        }
        requireViewModel().savedState = arguments

        lifecycle.addObserver(requireViewModel())

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressCallback(this),
        )
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppLogger.log("${this@BaseFragmentWithViewModel.javaClass.simpleName}.onCreateView()")

        // The receiver is null because inflate is static. Passing false leaves attaching the view
        // to the container to the fragment framework.
        binding = inflateMethod.invoke(
            null,
            inflater,
            container,
            false,
        ) as VB

        return requireBinding().root
    }

    final override fun onDestroyView() {
        AppLogger.log("${this@BaseFragmentWithViewModel.javaClass.simpleName}.onDestroyView()")

        // Clearing the binding before super.onDestroyView makes requireBinding throw afterward
        // instead of handing back a destroyed view.
        binding = null

        super.onDestroyView()
    }
}
