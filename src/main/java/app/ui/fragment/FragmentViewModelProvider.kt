package app.ui.fragment

import app.nfc3.NfcForegroundObserver

// Kind 0 creates the fragment's lifecycle observer, any other kind supplies its view model store.
class FragmentViewModelProvider(
    val fragment: BaseFragmentWithViewModel<*, *>,
    val kind: Int,
): Function0<Any> {
    override fun invoke(): Any {
        return when(kind) {
            0 -> {
                fragment.run {
                    // isBindingEnabled is copied as a Boolean, so later changes to it do not reach
                    // this observer.
                    NfcForegroundObserver(fragment.isBindingEnabled)
                }
            }
            else -> fragment.viewModelStore
        }
    }
}
