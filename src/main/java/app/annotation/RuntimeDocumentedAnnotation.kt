/*
 * Same shape as RuntimeDocumented: documented, default runtime retention, empty target list.
 */
package app.annotation

@MustBeDocumented
@Target()
@SinceKotlin("1.3")
annotation class RuntimeDocumentedAnnotation
