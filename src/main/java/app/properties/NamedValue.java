/*
 * Subclass of d0_2 carrying a single final text string.
 */
package app.properties;

import kotlin.reflect.d0_2;

public final class NamedValue extends d0_2 {
    public final String text;

    public NamedValue(String text) {
        this.text = text;
    }
}
