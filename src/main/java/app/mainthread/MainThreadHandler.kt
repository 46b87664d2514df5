package app.mainthread

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Creates a [Handler] for the main looper, asynchronous where the platform allows it.
 */
abstract class MainThreadHandler private constructor() {
    companion object {

        const val FLAG_NONE = 0

        /**
         * Dispatcher backed by the main looper, or null if it could not be created.
         */
        private val mainDispatcher: MainHandlerDispatcher? = try {
            // Any failure while building the handler, reflection errors included, leaves
            // mainDispatcher null instead of failing class initialization.
            MainHandlerContext(createMainHandler(Looper.getMainLooper()))
        } catch (exception: Throwable) {
            null
        }

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
        @Suppress("DEPRECATION")
        fun createMainHandler(mainLooper: Looper): Handler {
            // From API 28 the static createAsync factory is called reflectively; its exceptions
            // reach the caller.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                        .getDeclaredMethod("createAsync", Looper::class.java)
                        .invoke(null, mainLooper) as Handler
            }
            // Below API 28 the hidden (Looper, Callback, boolean) constructor is tried with async
            // true; only NoSuchMethodException falls through.
            try {
                return Handler::class.java.getDeclaredConstructor(

                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                ).newInstance(
                        mainLooper, null, true)
            } catch (e: NoSuchMethodException) {
            }

            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(mainLooper)
        }
    }
}
