/*
 * Binary meta-annotation for annotation classes; ExperimentalMultiplatform makes its use opt-in.
 */
package app.annotation

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
@ExperimentalMultiplatform
annotation class ScopeMarker
