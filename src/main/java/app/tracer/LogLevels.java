/*
 * Exposes a single shared Category constant, CORE, for reuse.
 */
package app.tracer;

import parcel.Category;

public abstract class LogLevels {

    public static final Category CORE = new Category("CORE", 6);
}
