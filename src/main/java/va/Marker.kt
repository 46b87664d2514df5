/*
 * A source-retained marker annotation for classes and functions, absent from compiled output.
 */
package va

@d7.c
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
public annotation class Marker
