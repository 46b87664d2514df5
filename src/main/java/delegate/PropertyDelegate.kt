/*
 * Declares a read-only delegate whose getValue operator supplies a property's value.
 */
package delegate

import kotlin.reflect.KProperty

interface PropertyDelegate<in T: Any?, out V: Any?> {
	operator fun getValue(thisRef: T, property: KProperty<*>): V
}
