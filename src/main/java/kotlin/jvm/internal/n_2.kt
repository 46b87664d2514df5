/*
 * Interface that supplies a string, an integer and an r2_2 built from an argument list.
 */
package kotlin.jvm.internal

import coroutines.r2_2
import coroutines.x1_2
import java.lang.reflect.InvocationTargetException

@x1_2
interface n_2 {

    fun a(): String

    /**
     * b declares reflective-call exceptions, so Java callers must catch or rethrow them.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun b(args: List<Any?>): r2_2

    fun c(): Int
}
