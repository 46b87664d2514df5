/*
 * Declares an empty marker interface with two variance-annotated type parameters.
 */
package delegate

import kotlin.SinceKotlin

@SinceKotlin("1.4")
interface PropertyMarker<in T: Any?, out D: Any?>
