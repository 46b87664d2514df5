/*
 * Binary-retained annotation applicable to classes, functions and constructors, not documented.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class ConstructorTarget
