package app.reflect

import kotlin.jvm.internal.m_2
import kotlin.reflect.KFunction
import kotlin.reflect.KProperty
import kotlin.reflect.KType
import kotlin.reflect.d0_2
import reflection.ReflectionUtil
import reflection.TypeImpl
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Type

/**
 * Yields null when no callable or member is found, and the safe cast also gives null when the
 * member is a Method, so callers must always handle a null result.
 */
@Suppress("UNCHECKED_CAST")
fun <T> KFunction<T>.javaConstructor(): Constructor<T>? =
        ReflectionUtil.asCallable(this)?.caller()?.member() as? Constructor<T>

/**
 * Indicates how this property was mapped to the Java [Field] by the Kotlin compiler.
 */
fun KProperty<*>.javaField(): Field? =
        ReflectionUtil.asProperty(this)?.let { it.javaFieldLazy.value as Field? }

/**
 * Indicates how this function was mapped to the Java [Method] by the Kotlin compiler.
 */
fun <T> KFunction<T>.javaMethod(): Method? =
        ReflectionUtil.asCallable(this)?.caller()?.member() as? Method

/**
 * Returns a [Type] object representing this Kotlin type.
 */
fun KType.getJavaType(): Type =
        (this as? TypeImpl)?.javaType()
            ?: (this as? m_2)?.b()
            ?: d0_2.o(this, false)
