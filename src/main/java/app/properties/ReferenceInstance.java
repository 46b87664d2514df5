/*
 * Subclass of d0_2 whose static field holds one eagerly created instance.
 */
package app.properties;

import kotlin.reflect.d0_2;

public final class ReferenceInstance extends d0_2 {
    public static final ReferenceInstance instance = new ReferenceInstance();
}
